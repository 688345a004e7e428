/*
 * Runs the cart campaign use case with the view model's service. When that succeeds with non-empty
 * data, it fires the stock-out-removed dialog event. The use case state is returned unchanged
 * either way.
 */
package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class RemoveStockOutProductsAction(
    private val viewModel: BisuCartViewModel
) {

    suspend operator fun invoke(): LoadState<*> {
        val service = viewModel.service
        val state = viewModel.cartCampaignUseCase.invoke(service)
        val data = (state as? LoadState.Success)?.data
        // Any non-Success state yields null data, and so does empty data, so neither shows the
        // dialog.
        if (!data.isNullOrEmpty()) {
            viewModel.showStockOutRemovedDialog.call()
        }
        return state
    }
}
