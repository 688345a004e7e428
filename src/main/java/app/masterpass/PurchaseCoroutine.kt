/*
 * Suspends until the MasterPass service completes a purchase for the given client, card, amount,
 * currency and order, resuming through PurchaseCallback with a token result.
 */
package app.masterpass

import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken
import kotlin.coroutines.Continuation
import app.dranovo.PurchaseCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class PurchaseCoroutine(
    private val manager: MasterpassManager,
    private val clientId: String,
    private val cardNumber: String,
    private val amount: Int,
    private val currency: String,
    private val orderId: String
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<MasterpassResult<MasterpassToken>> {
        // Unchecked cast to Continuation<Any>; nothing here checks that the resumed value is a
        // MasterpassResult<MasterpassToken>.
        manager.masterPassServices.purchase(
            clientId,
            cardNumber,
            amount,
            currency,
            orderId,
            PurchaseCallback(it as Continuation<Any>)
        )
    }
}
