/*
 * Pushes OTP dialog view data into the fragment's shared OTP dialog binding and flushes it at
 * once, so the open dialog shows the new values.
 */
package app.payment.ui

import presentation.galrator.GalratorOtpDialogViewData
import tr.com.selrerix.app.bisu.presentation.screen.payment.BisuPaymentMethodsFragment

class UiEventHandler(private val fragment: BisuPaymentMethodsFragment) :
    (GalratorOtpDialogViewData) -> Unit {
    override fun invoke(viewModel: GalratorOtpDialogViewData) {
        with(fragment.otpDialogBinding) {
            setViewModel(viewModel)
            executePendingBindings()
        }
    }
}
