/*
 * Shows the minimum-order-amount dialog: a Compose row of recommended products inside a view-based
 * layout, with close and checkout buttons. Button clicks, quantity changes and the add-more link
 * are each handed to an action object that gets the dialog or its view model. The view model's
 * state reaches the screen two ways: a StateFlow collected by Compose for the product row, and
 * LiveData rendered by RenderViewStateAction. One-off events open a bottom sheet.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.min_order_amount_dialog

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import app.binding.CartCheckoutBinding
import extensions.setDebouncedClickListener
import app.presentation.minorder.BaseMinOrderAmountDialog
import app.presentation.minorder.MinOrderAmountAnalytics
import app.presentation.minorder.NavigateToLmdCategoriesAction
import app.presentation.minorder.OnCancelClickAction
import app.presentation.minorder.OnProceedCheckoutClickAction
import app.presentation.minorder.QuantityChangeAction
import app.presentation.minorder.RenderViewStateAction
import app.presentation.minorder.ShowBottomSheetAction
import app.presentation.minorder.UpdateQuantityAction
import cart.ui.ProductRow

class BisuMinOrderAmountDialog : BaseMinOrderAmountDialog<CartCheckoutBinding>(
    R.layout.dialog_bisu_min_order_amount
) {

    /**
     * Scoped to this fragment by viewModels, so it survives configuration changes and is the same
     * instance for the Compose content and the observers below.
     */
    val viewModel by viewModels<BisuMinOrderAmountViewModel>()

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to the dialog from another screen or the background
        // counts as another showing.
        tracker.dispatch(MinOrderAmountAnalytics.dialogShownEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setDebouncedClickListener(OnCancelClickAction(dialog = this))

        binding.checkoutButton.setDebouncedClickListener(OnProceedCheckoutClickAction(dialog = this))

        binding.composeView.apply {
            // Disposes the composition when the fragment view's lifecycle is destroyed rather than
            // when the view is detached, so it lives exactly as long as the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MinOrderAmountContent(viewModel) }
        }

        viewModel.uiStateLiveData.observeLiveData(RenderViewStateAction(dialog = this))

        viewModel.events.observeEvent(ShowBottomSheetAction(dialog = this))
    }

    @Composable
    fun MinOrderAmountContent(viewModel: BisuMinOrderAmountViewModel) {
        // collectAsState recomposes the row each time the flow emits, and both the product list
        // and the add-more text are read from that same value.
        val uiState = viewModel.uiState.collectAsState()
        ProductRow(
            productViewStateList = uiState.value.toRecommendedItems(),
            onAddToCart = QuantityChangeAction(viewModel = viewModel),
            showAddMore = true,
            addMoreText = uiState.value.localized("bisu:minOrderAmountDialog:label:discoverMoreProducts"),
            onAddMoreClick = NavigateToLmdCategoriesAction(dialog = this),
            onQuantityUpdate = UpdateQuantityAction(viewModel = viewModel),
        )
    }

    companion object
}
