/*
 * Binds each new code-dialog view data to the checkout fragment's code binding.
 */
package analytics2

import app.binding.FormToolbarBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import presentation.galrator.GalratorOtpDialogViewData

internal class CartFragmentUpdateLambda(private val fragment: BisuCheckoutFragment) : (GalratorOtpDialogViewData) -> Unit {
    override fun invoke(viewData: GalratorOtpDialogViewData) {
        val binding: FormToolbarBinding = fragment.otpBinding
        binding.setViewModel(viewData)
        // Applies the new view data at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
