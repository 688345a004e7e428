/*
 * Cancels an order with a reason, keeping the view model's loading flag set while the repository
 * call runs, and returns the repository's LoadState.
 */
package app.orderdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import tr.com.selrerix.app.core.domain.model.Reason

internal suspend fun cancelOrderCoroutine(
    viewModel: BisuOrderDetailViewModel,
    order: Order,
    reason: Reason,
) = viewModel.run {
    setLoading(true)
    // order.service must be non-null, or `!!` throws NullPointerException before any request is
    // made.
    val result = repository.cancelOrder(
        service = order.service!!,
        orderNumber = order.orderNumber,
        reason = reason,
    )
    when (result) {
        is LoadState.Success -> result.data?.run { fetchOrder() }
        else -> Unit
    }
    setLoading(false)
    result
}
