/*
 * Runs a Masterpass purchase for the checkout amount and routes the outcome. A success result
 * carrying a token makes the view model create the order tip with a MasterpassPurchase. A
 * verify-user result is saved as pending, loading is cleared, and one of two events is posted
 * depending on is3dSecure. The raw LoadState from the purchase is returned in every case.
 */
package app.checkout.tip

import app.model.PurchaseWithMasterpassResult
import app.model.LoadState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Tip
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.payment.BisuCheckoutTipViewModel
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken

class PurchaseWithMasterpassCoroutine(
	private val method: PaymentMethod,
	private val amount: Double,
	private val model: BisuCheckoutTipViewModel,
	private val orderNo: String,
	private val tip: Tip
) : suspend (CoroutineScope) -> LoadState<PurchaseWithMasterpassResult> {

	override suspend fun invoke(scope: CoroutineScope): LoadState<PurchaseWithMasterpassResult> {
		val cardName = method.cardName!!
		// Converts to minor units. In Double, 19.99 * 100 is 1998.9999999999998, so rounding is
		// needed to get 1999 rather than 1998.
		val amountInCents = (amount * 100).roundToInt()
		val invoke = model.purchaseWithMasterpassUseCase.invoke(Service.LMD, cardName, amountInCents)
		// A non-success state or a null payload gives null, and then the only thing left to do is
		// return the LoadState.
		val data = (invoke as? LoadState.Success<*>)?.data as PurchaseWithMasterpassResult?
		if (data != null) {
			val result = data.masterpassResult
			if (result is MasterpassResult.Success<*>) {
				model.createOrderTip(
					orderNo,
					tip,
					method,
					MasterpassPurchase(data.configurationId, data.orderNo, (result.data as MasterpassToken).token, data.is3dSecure)
				)
			} else if (result is MasterpassResult.VerifyUser) {
				model.userVerifyState = PendingVerification.PendingPurchaseVerification(data, method)
				model.loadingState.value = false
				when (data.is3dSecure) {
					// 3-D Secure also needs the order number
					true -> model.verifyUserWithOtpEvent.post(Pair(result, data.orderNo))
					else -> model.verifyUserEvent.post(result)
				}
			}
		}
		return invoke
	}

}
