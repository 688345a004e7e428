/*
 * Suspends until the MasterPass service returns the client's saved cards, handing the continuation
 * to ConfirmPaymentCallback.
 */
package app.masterpass

import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard
import kotlin.coroutines.Continuation
import app.dranovo.ConfirmPaymentCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class GetCardsCoroutine(
    private val manager: MasterpassManager,
    private val clientId: String,
    private val token: String
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<MasterpassResult<List<MasterpassCard>>> {
        // The unchecked cast to Continuation<Any> means the resumed value is not type-checked
        // against List<MasterpassCard> here.
        manager.masterPassServices.getCards(
            clientId,
            token,
            ConfirmPaymentCallback(it as Continuation<Any>)
        )
    }
}
