/*
 * Coroutine body that records a tip for an existing order through the view model's orders data
 * source. It raises the view model's loading flag around the call and returns the LoadState from
 * that call.
 */
package app.checkout.tip

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod

class CreateOrderTipCoroutine(
	private val model: BisuCheckoutTipViewModel,
	private val orderNo: String,
	private val tip: Tip,
	private val method: PaymentMethod,
	private val purchase: MasterpassPurchase?
) : suspend (CoroutineScope) -> LoadState<Unit> {

	override suspend fun invoke(scope: CoroutineScope): LoadState<Unit> {
		model.loadingState.value = true
		val repository = model.ordersDataSource
		// Throws if the payment method has no type. Not remembered; paid after the order.
		val type = method.type!!
		val createTip = repository.createTip(orderNo, tip, type, purchase, false, true)
		// The flag is cleared before returning, whatever state createTip produced, so the screen
		// stops showing progress.
		model.loadingState.value = false
		return createTip
	}

}
