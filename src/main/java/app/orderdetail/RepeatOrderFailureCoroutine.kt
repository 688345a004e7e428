package app.orderdetail

import app.errors.ApiException
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailViewModel

/**
 * Only an ApiException re-emits the order on refreshEvent and returns true. Any other exception
 * returns false and emits nothing.
 */
suspend fun BisuOrderDetailViewModel.onRepeatFailure(exception: Exception, order: Order): Boolean {
    return if (exception is ApiException) {
        refreshEvent.emit(order)
        true
    } else {
        false
    }
}
