package app.orderdetail

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The action button of the order header.
 */
class OnOrderActionClick(
    private val fragment: BisuOrderDetailFragment,
) : Function0<Unit> {

    override operator fun invoke() {
        val model = fragment.getViewModel()
        val order = model.uiState.value.order
        // A tap does nothing until an order is loaded. Active orders go to support, and inactive
        // LMD orders are tracked first, then their invoice is loaded in a coroutine. All other
        // orders ignore the tap.
        if (order != null) {
            // A null `isActive` counts as not active.
            if (order.isActive == true) {
                model.snackbarEvents.fire()
            } else if (order.service == Service.LMD) {
                model.tracker.dispatch(OrderDetailEvents.supportEvent)
                model.launchDefault {
                    InvoiceLoadingContinuation(model, order).invokeSuspend()
                }
            }
        }
    }
}
