/*
 * Prepares the fragment's OTP dialog and shows it, unless it is already on screen. Typing the code
 * updates the OTP view model. Proceeding starts a purchase with the entered code and closes the
 * dialog. After 300 ms, the passed dialog goes to the view model's showDialog.
 */
package analytics2

import androidx.lifecycle.viewModelScope
import extensions.setDebouncedClickListener
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.GalratorPurchase

class GalratorOtpDialogLambda(private val fragment: BisuCheckoutFragment) : (Dialog?) -> Unit {
    override fun invoke(dialog: Dialog?) {
        // The dialog may be null; then no follow-up dialog is shown.
        val otpDialog = fragment.otpDialog
        val otpBinding = fragment.otpBinding
        if (otpDialog.isShowing.not()) {
            otpDialog.apply {
                otpBinding.apply {
                    // The fragment keeps this flag because the same binding is reused on every
                    // call. Without it, each opening would add another listener, and updateOtp
                    // would run once per opening.
                    if (!fragment.otpInputListenerAdded) {
                        phoneEdit.textChanged {
                            fragment.galratorOtpViewModel.updateOtp(phoneEdit.unMasked)
                        }
                        fragment.otpInputListenerAdded = true
                    }

                    buttonProceed.setDebouncedClickListener {
                        fragment.viewModel.apply {
                            // The purchase gets the raw field text, while updateOtp above gets the
                            // unmasked value.
                            val otp = phoneEdit.text.toString()
                            loadingState.value = true
                            cartState.value.paymentMethod?.let {
                                startPurchase(it, galratorPurchase = GalratorPurchase(otp))
                            }
                        }
                        // Clearing the field also fires the text listener, so the view model's OTP
                        // becomes empty.
                        phoneEdit.setText(null)

                        dismiss()
                    }

                    buttonVerificationCodeNotReceived.setDebouncedClickListener(GalratorPaymentAction(this, fragment))

                    toolbar.setNavigationOnClickListener {
                        dismiss()
                    }

                    fragment.viewModel.apply {
                        // This runs in the view model's scope, so it is not cancelled if the OTP
                        // dialog is dismissed first.
                        viewModelScope.launch {
                            delay(300L)
                            dialog?.let {
                                showDialog(it)
                            }
                        }
                    }
                }
                show()
            }
        }
    }
}
