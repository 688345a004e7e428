/*
 * Posts the given approvals and, on success, registers the phone in a separate launch; that
 * registration step clears the loading flag.
 */
package app.phoneauth

import app.model.LoadState
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationViewModel

internal suspend fun BisuPhoneAuthenticationViewModel.postApprovals(
    approvals: List<String>,
    phone: String,
) = run {
    setLoading(true)
    val result = modelHolder.state.postApprovals(approvals)
    // The loading flag stays set for any result other than Success with data or Error with an
    // exception.
    when (result) {
        is LoadState.Success -> result.data?.run {
            launchDefault {
                registerPhoneContinuation(phone)
            }
        }
        is LoadState.Error -> result.exception?.run {  setLoading(false) }
        else -> Unit
    }
    result
}
