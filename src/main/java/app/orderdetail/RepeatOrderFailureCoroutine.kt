package app.orderdetail

import exceptions.Error406Exception
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

/**
 * Only the vendor-not-available answer (406) re-emits the order on refreshEvent and returns true.
 * Any other exception returns false and emits nothing.
 */
suspend fun BisuOrderDetailViewModel.onRepeatFailure(exception: Exception, order: Order): Boolean {
    return if (exception is Error406Exception) {
        refreshEvent.post(order)
        true
    } else {
        false
    }
}
