package app.orderdetail

import app.vendor.VendorNotAvailableEvents
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class RepeatOrderNavigationAction(val fragment: BisuOrderDetailFragment, val order: Order) :
    () -> Unit {

    /**
     * Same launch as RepeatOrderAction except the repeat gets false; the event is tracked before
     * launching.
     */
    override fun invoke() {
        fragment.tracker.dispatch(VendorNotAvailableEvents.tapContinue)
        val viewModel = fragment.getViewModel()
        viewModel.launch({ viewModel.onRepeatFailure(it, order) }) {
            viewModel.repeatOrderContinuation(order, false)
        }
    }
}
