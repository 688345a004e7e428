package app.orderdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import app.selrerix.orders.OrderReasonsViewData

class AssistanceReasonsLoadingContinuation(
    val viewModel: BisuOrderDetailViewModel,
    val order: Order
) {

    /**
     * order.service must be set or this throws. The raw result is returned; only Success with
     * non-null data emits.
     */
    suspend fun invokeSuspend(): Any {
        val result =
            viewModel.invoiceUseCase
                .invoke(order.orderNumber, order.service!!)
        (result as? LoadState.Success)?.data?.let {
            viewModel.actionState.call(OrderReasonsViewData(order, it))
        }
        return result
    }

}
