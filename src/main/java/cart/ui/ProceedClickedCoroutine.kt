package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel
import tr.com.selrerix.app.core.domain.model.Service

class ProceedClickedCoroutine(
    private val viewModel: BisuCartViewModel,
    private val proceed: Boolean
) {
    suspend fun execute() {
        //Có giỏ hàng này?
        val cart = viewModel.stateFlow.value.cart ?: return
        //Không có sản phẩm nào?
        if (cart.cartItems == null) {
            return
        }
        //Có sản phẩm hết hàng nào không?
        val hasSelectedItem = viewModel.hasSelectedProducts(cart)
        // LMD with stock-out items takes its own path and ends here.
        val isLmd = viewModel.getService() == Service.LMD
        if (hasSelectedItem && isLmd) {
            viewModel.launchTask(LmdProceedCoroutine(viewModel))
            return
        }
        // Expects the state to hold a cart; !! throws otherwise.
        val currentCart = viewModel.stateFlow.value.cart!!
        if (currentCart.slot != null) {
            seek@ do {
                // With proceed false, the chained steps run. With proceed true, only address
                // selection is requested.
                if (!proceed) {
                    viewModel.launchChained(ProceedStepCoroutine(viewModel), ProceedFollowUpCoroutine(viewModel))
                    break@seek
                }
                viewModel.requestAddressSelection()
            } while (false)
        } else {
            viewModel.launchTask(MissingSlotCoroutine(viewModel))
        }
    }
}
