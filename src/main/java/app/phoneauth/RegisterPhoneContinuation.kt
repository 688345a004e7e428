/*
 * Registers the phone number and, when the result is Success with non-null data, triggers
 * navigation to verification. Loading is cleared whatever the outcome, and then the result is
 * returned.
 */
package app.phoneauth

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationViewModel

internal suspend fun BisuPhoneAuthenticationViewModel.registerPhoneContinuation(
    phone: String,
) = run {
    val result = registerPhoneUseCase(phone)
    when (result) {
        is LoadState.Success -> result.data?.run { navigateToVerification.call() }
        else -> Unit
    }
    setLoading(false)
    result
}
