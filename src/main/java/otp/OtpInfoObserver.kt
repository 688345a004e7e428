/*
 * Turns each login view state into OTP screen updates. Loading shows the fragment's progress
 * indicator. Success stores the response's verification code, gsmNumber and remaining time as the
 * fragment's navigation args and starts the resend timer. Error shows the message in a snackbar.
 * Both success and error hide the progress indicator again.
 */
package otp

import android.view.View
import app.ui2.showSnackbar
import response.OtpResponse
import state.LoginViewState

class OtpInfoObserver(
    private val fragment: OtpFragment
) : (LoginViewState<*>) -> Unit {

    override fun invoke(result: LoginViewState<*>) {
        when (result) {
            is LoginViewState.LoadingState -> {
                fragment.setProgressVisibility(View.VISIBLE)
            }
            is LoginViewState.ResourceSuccess<*> -> {
                // A null payload gives navigation args with all three fields null, while a payload
                // of any other type throws ClassCastException.
                with(result.data as OtpResponse?) {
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
