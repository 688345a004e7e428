/*
 * Maps login view states onto the OTP screen when the success payload is an OtpResponseV2. Loading
 * shows the fragment's progress indicator. Success copies the verification code, gsmNumber and
 * remaining time into navigationArgs and starts the resend timer. Error shows its message in a
 * snackbar. Both end states hide the progress indicator.
 */
package otp

import android.view.View
import app.ui2.showSnackbar
import response.OtpResponseV2
import state.LoginViewState

class OtpNavigationObserver(
    private val fragment: OtpFragment
) : (LoginViewState<*>) -> Unit {

    override fun invoke(result: LoginViewState<*>) {

        when (result) {
            is LoginViewState.LoadingState -> {
                fragment.setProgressVisibility(View.VISIBLE)
            }
            is LoginViewState.ResourceSuccess<*> -> {
                // The nullable cast accepts a null payload and yields args with null fields, but a
                // payload of another type throws ClassCastException.
                with(result.data as OtpResponseV2?) {
                    val verificationCode = this?.verificationCode
                    val gsmNumber = this?.gsmNumber
                    val remainingTime = this?.remainingTime
                    fragment.navigationArgs = OtpNavigationArgs(
                        remainingTime = remainingTime,
                        verificationCode = verificationCode,
                        gsmNumber = gsmNumber
                    )
                }
                fragment.startResendTimer()
                fragment.setProgressVisibility(View.GONE)
            }
            is LoginViewState.ErrorState -> {
                fragment.showSnackbar(result.error.message)
                fragment.setProgressVisibility(View.GONE)
            }
        }
    }
}
