/*
 * Moves an order to a new slot through the repository, reloads the order on success, and returns
 * the raw result.
 */
package app.orderdetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

suspend fun updateSlotCoroutine(
    viewModel: BisuOrderDetailViewModel,
    order: Order,
    slot: Slot,
): LoadState<*> {
    // The !! throws if the order has no service.
    val result = viewModel.repository.updateSlot(
        service = order.service!!,
        orderNumber = order.orderNumber,
        slot = slot,
    )
    // Refetches only for a Success holding non-null data.
    if ((result as? LoadState.Success<*>)?.data != null) {
        viewModel.fetchOrder()
    }
    return result
}
