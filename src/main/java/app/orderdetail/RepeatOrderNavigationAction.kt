package app.orderdetail

import app.analytics.VendorEvents
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class RepeatOrderNavigationAction(val fragment: BisuOrderDetailFragment, val order: Order) :
    () -> Unit {

    /**
     * Same launch as RepeatOrderAction except RepeatOrderCoroutine gets false; the event is
     * tracked before launching.
     */
    override fun invoke() {
        fragment.tracker.track(VendorEvents.tapContinue)
        val viewModel = fragment.viewModel
        viewModel.launch(
            RepeatOrderFailureCoroutine(viewModel, order, null),
            RepeatOrderCoroutine(viewModel, order, false, null)
        )
    }
}
