package analytics2

import androidx.lifecycle.viewModelScope
import app.ui.setDebouncedClickListener
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import tr.com.selrerix.app.library.android.helper.Event

class GalratorOtpDialogLambda(private val fragment: BisuCheckoutFragment) : (Event) -> Unit {
    override fun invoke(event: Event) {
        // The content may be null; then no follow-up dialog is shown.
        val dialog = event.content as Dialog?

        val otpDialog by fragment.otpDialog
        val otpBinding by fragment.otpBinding
        // Listeners are attached only while the dialog is hidden, so a repeated event neither
        // stacks them nor reopens it.
        if (otpDialog.isShowing.not()) {
            otpDialog.apply {
                otpBinding.apply {
                    phoneEdit.textChanged {
                        // The view model stores the unmasked text, while the purchase below takes
                        // the field's text as shown.
                        fragment.galratorOtpViewModel.value.updateOtp(phoneEdit.unMasked)
                    }

                    buttonProceed.setDebouncedClickListener {
                        fragment.viewModel.apply {
                            val otp = phoneEdit.text.toString()
                            loadingState.value = true
                            cartState.value.paymentMethod?.let {
                                createOrder(it, galratorPurchase = GalratorPurchase(otp))
                            }
                        }
                        // The field is cleared and the dialog dismissed after the order call, so a
                        // reopened dialog starts empty.
                        phoneEdit.setText(null)

                        dismiss()
                    }

                    buttonVerificationCodeNotReceived.setDebouncedClickListener(GalratorPaymentAction(this, fragment))

                    toolbar.setNavigationOnClickListener {
                        dismiss()
                    }

                    fragment.viewModel.apply {
                        viewModelScope.launch {
                            // After 300 ms show() below has already run, so the follow-up dialog
                            // opens over the OTP dialog.
                            delay(300L)
                            dialog?.let {
                                showDialog(dialog = it)
                            }
                        }
                    }
                }
                show()
            }
        }
    }
}
