/*
 * Forwards an assistance request and its reason to the repository and returns the result
 * unchanged; a null order service throws before the call.
 */
package app.orderdetail

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel
import tr.com.selrerix.app.core.domain.model.Reason
import app.model.LoadState

suspend fun BisuOrderDetailViewModel.requestAssistanceContinuation(order: Order, reason: Reason): LoadState<Unit> {
    val response = repository.requestAssistance(order.service!!, order.orderNumber, reason)
    return response
}
