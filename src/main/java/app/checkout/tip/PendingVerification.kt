/*
 * Models a Masterpass purchase result that is waiting for user verification. The only subclass
 * also keeps the payment method, and the purchase coroutine stores it in the view model's
 * userVerifyState.
 */
package app.checkout.tip

import app.model.PurchaseWithMasterpassResult
import tr.com.selrerix.app.core.domain.model.PaymentMethod

sealed class PendingVerification {

    abstract val result: PurchaseWithMasterpassResult

    class PendingPurchaseVerification(
        override val result: PurchaseWithMasterpassResult,
        val paymentMethod: PaymentMethod
    ) : PendingVerification()
}
