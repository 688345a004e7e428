/*
 * Cancels an order with one chosen reason: on invoke it reads the order and the reason at the
 * stored index, then runs cancelOrderCoroutine inside the view model's launchDefault.
 */
package app.orderdetail

import app.selrerix.orders.OrderReasonsViewData
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class CancelWithReasonAction(
    private val fragment: BisuOrderDetailFragment,
    private val orderWithReasons: OrderReasonsViewData,
    private val reasonIndex: Int,
) : Function0<Unit> {

    override fun invoke() {
        val model = fragment.getViewModel()
        val order = orderWithReasons.order
        // The reason is picked on the calling thread before the coroutine starts, so the coroutine
        // works with fixed values.
        val selectedReason = orderWithReasons.reasons[reasonIndex]
        model.launchDefault {
            cancelOrderCoroutine(model, order, selectedReason)
        }
    }
}
