/*
 * Reports the order as delayed through the repository using its service and number, and re-fetches
 * the order only when the call succeeds with data; the result is returned either way.
 */
package app.orderdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

class DelayedOrderContinuation(val viewModel: BisuOrderDetailViewModel, val order: Order) {
    suspend fun invokeSuspend(): Any {
        // Needs a non-null order.service.
        val result =
            viewModel.repository
                .delayedOrder(order.service!!, order.orderNumber)
        (result as? LoadState.Success)?.data?.let {
            viewModel.fetchOrder()
        }
        return result
    }
}
