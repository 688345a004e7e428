/*
 * Loads cancel reasons for the order's service, and on a successful result with data posts them,
 * paired with the order, to orderState; the result is returned in every case.
 */
package app.orderdetail

import app.model.LoadState
import app.selrerix.orders.OrderReasonsViewData
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

class CancelReasonsLoadingContinuation(
    val viewModel: BisuOrderDetailViewModel,
    val order: Order
) {
    suspend fun invokeSuspend(): Any {
        // order.service must be non-null.
        val result = viewModel.repository.getCancelReasons(order.service!!)
        (result as? LoadState.Success)?.data?.let {
            viewModel.orderState.post(OrderReasonsViewData(order, it))
        }
        return result
    }
}
