/*
 * Submits a rating and reloads the order through fetchOrder only on a success with non-null data,
 * then returns the response unchanged.
 */
package app.orderdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

suspend fun BisuOrderDetailViewModel.rateOrderContinuation(order: Order, rate: Int): LoadState<Unit> {
    val response = repository.rateOrder(order.service!!, order.orderNumber, rate, "", "")
    val empty = (response as? LoadState.Success)?.data
    empty?.let { fetchOrder() }
    return response
}
