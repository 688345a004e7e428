/*
 * Shows a discounted-product offer in a dialog whose layout is set up by the base dialog class.
 * Close and confirm taps go to CloseAction and AcceptOfferAction. Every value of the view model's
 * state is passed to ViewDataHandler.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.discounted_product

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import discountedproduct.BaseDiscountedProductDialog
import discountedproduct.CloseAction
import discountedproduct.AcceptOfferAction
import discountedproduct.DiscountedProductAnalytics
import discountedproduct.DiscountedProductDialogArgs
import discountedproduct.ViewDataHandler
import extensions.setDebouncedClickListener
import app.binding.ButtonRowBinding

class BisuDiscountedProductDialog : BaseDiscountedProductDialog<ButtonRowBinding>(
    R.layout.dialog_bisu_discounted_product,
) {
    private val viewModel: BisuDiscountedProductViewModel by viewModels()
    val navArgs: DiscountedProductDialogArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at creation, so each return to the dialog logs the
        // screen event again.
        tracker.dispatch(DiscountedProductAnalytics.SCREEN_EVENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setDebouncedClickListener(CloseAction(this))
        binding.confirmButton.setDebouncedClickListener(AcceptOfferAction(this))
        // The StateFlow is turned into LiveData so that the base class's observeLiveData helper
        // can pass state values to ViewDataHandler.
        viewModel.state.asLiveData().observeLiveData(ViewDataHandler(this))
    }

    companion object
}
