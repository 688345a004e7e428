package analytics2

import app.binding.FormToolbarBinding
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment
import presentation.galrator.GalratorOtpDialogViewData

/**
 * Bound to a checkout fragment; each call swaps the OTP dialog view data.
 */
class CartFragmentUpdateLambda(private val fragment: BisuCheckoutFragment) : (GalratorOtpDialogViewData) -> Unit {
    override fun invoke(viewData: GalratorOtpDialogViewData) {
        val checkoutFragment = fragment
        // Throws ClassCastException unless the current binding is a FormToolbarBinding.
        val binding = checkoutFragment.otpBinding.value as FormToolbarBinding
        binding.viewModel = viewData
        binding.refresh()
    }
}
