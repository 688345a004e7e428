/*
 * Fetches assistance reasons for the order's service and number through the view model's
 * repository, and returns the load result unchanged whatever its state.
 */
package app.orderdetail

import app.model.LoadState
import app.selrerix.orders.OrderReasonsViewData
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

class AssistanceReasonsLoadingContinuation(
    val viewModel: BisuOrderDetailViewModel,
    val order: Order
) {
    suspend fun invokeSuspend(): Any {
        val result =
            viewModel.repository
                .getAssistanceReasons(order.service!!, order.orderNumber)
        (result as? LoadState.Success)?.data?.let {
            // Only a Success with non-null data gets here, and the reasons are wrapped together
            // with the order before they are posted to actionState.
            viewModel.actionState.post(OrderReasonsViewData(order, it))
        }
        return result
    }
}
