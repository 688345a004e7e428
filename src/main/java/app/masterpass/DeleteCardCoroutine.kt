/*
 * Suspends until the MasterPass service reports the outcome of deleting the given card for the
 * client, resuming through DeleteCardCallback.
 */
package app.masterpass

import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class DeleteCardCoroutine(
    private val manager: MasterpassManager,
    private val clientId: String,
    private val cardNumber: String,
    private val token: String
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<MasterpassResult<Unit>> {
        manager.masterPassServices.deleteCard(
            clientId, cardNumber, token,
            DeleteCardCallback(it)
        )
    }
}
