/*
 * Handles the result of the final OTP step. On success it launches the wallet according to the
 * fragment's direction, passing authenticate=false for LOGIN and true for REGISTER, then finishes
 * the host activity. Any other direction only hides the progress indicator. Errors show a
 * snackbar, and error code 23503 also resets the OTP entry.
 */
package otp

import android.view.View
import com.dalvobex.multipaysdk.ui.wallet.WalletActivity
import app.ui2.showSnackbar
import auth.AuthType
import state.LoginViewState
import views.clear

class ResourceObserver(
    private val fragment: OtpFragment
) : (LoginViewState<*>) -> Unit {

    override fun invoke(result: LoginViewState<*>) {
        when (result) {
            is LoginViewState.LoadingState -> {
                fragment.setProgressVisibility(View.VISIBLE)
            }
            is LoginViewState.ResourceSuccess<*> -> {
                when (fragment.direction) {
                    AuthType.LOGIN -> {
                        fragment.startActivity(
                            WalletActivity.WalletIntentBuilder.newIntent(
                                fragment.requireActivity(),
                                authenticate = false
                            )
                        )
                        // Finishing the host activity keeps the back button from returning to the
                        // OTP screen.
                        fragment.requireActivity().finish()
                    }
                    AuthType.REGISTER -> {
                        fragment.startActivity(
                            WalletActivity.WalletIntentBuilder.newIntent(
                                fragment.requireActivity(),
                                authenticate = true
                            )
                        )
                        fragment.requireActivity().finish()
                    }
                    else -> {
                    }
                }
                fragment.setProgressVisibility(View.GONE)
            }
            is LoginViewState.ErrorState -> {
                fragment.showSnackbar(result.error.message)
                fragment.setProgressVisibility(View.GONE)
                // For this code the countdown is cancelled, the entered PIN is cleared and the
                // resend button is made visible, so the user can ask for a new code.
                if (result.error.code == 23503) {
                    fragment.countDownTimer.cancel()
                    fragment.requireBinding().viewPinDranovoSdk.clear()
                    fragment.requireBinding().buttonResendDranovoSdk.visibility = View.VISIBLE
                }
            }
        }
    }
}
