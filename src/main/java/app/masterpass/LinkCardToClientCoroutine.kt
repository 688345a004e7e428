/*
 * Suspends until the MasterPass service links a card to the client for the given token, resuming
 * through LinkCardCallback.
 */
package app.masterpass

import kotlin.coroutines.Continuation
import app.dranovo.LinkCardCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class LinkCardToClientCoroutine(
    private val manager: MasterpassManager,
    private val clientId: String,
    private val token: String
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<MasterpassResult<Unit>> {
        // Unchecked cast; the resumed value is not type-checked here.
        manager.masterPassServices.linkCardToClient(
            clientId,
            token,
            LinkCardCallback(it as Continuation<Any>)
        )
    }
}
