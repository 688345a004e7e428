package app.phoneauth

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationViewModel

internal suspend fun BisuPhoneAuthenticationViewModel.registerPhoneContinuation(
    phone: String,
) = run {
    val result = registerPhoneUseCase.registerPhone(phone)
    when (result) {
        is LoadState.Success -> result.data?.run { navigateToVerification.trigger() }
        else -> Unit
    }
    // Loading is cleared whatever the outcome, after navigation is triggered on success.
    setLoading(false)
    result
}
