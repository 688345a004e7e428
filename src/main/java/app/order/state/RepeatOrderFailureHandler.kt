/*
 * Decides how a failed repeat request is treated for one order. A vendor-not-available failure
 * emits the order on the view model's repeatOrderEvent and counts as handled.
 */
package app.order.state

import app.vendor.VendorNotAvailableException
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderViewModel

// Returns whether the failure of a repeat request was handled here.
class RepeatOrderFailureHandler(
    @JvmField val viewModel: BisuRepeatOrderViewModel,
    @JvmField val order: Order
) : suspend (Exception) -> Boolean {

    override suspend fun invoke(exception: Exception): Boolean {
        val handled: Boolean
        if (exception is VendorNotAvailableException) {
            // The emit is a suspending call, so this returns only after the event has been
            // accepted.
            viewModel.repeatOrderEvent.emit(order)
            handled = true
        } else {
            // Every other exception is reported as not handled and is left to the caller.
            handled = false
        }
        return handled
    }
}
