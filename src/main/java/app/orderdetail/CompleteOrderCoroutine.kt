/*
 * Marks an order complete using the same steps as cancelOrderCoroutine, minus the reason: set
 * loading, call the repository, then clear loading and return the result.
 */
package app.orderdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

internal suspend fun completeOrderCoroutine(
    viewModel: BisuOrderDetailViewModel,
    order: Order,
) = viewModel.run {
    setLoading(true)
    // A null order.service throws NullPointerException at `!!`.
    val result = repository.completeOrder(
        service = order.service!!,
        orderNumber = order.orderNumber,
    )
    // Only a Success carrying data triggers fetchOrder().
    when (result) {
        is LoadState.Success -> result.data?.run { fetchOrder() }
        else -> Unit
    }
    setLoading(false)
    result
}
