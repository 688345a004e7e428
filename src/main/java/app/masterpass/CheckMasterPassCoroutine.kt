/*
 * Suspends the caller until the MasterPass service answers the account check for the given client
 * and token, then returns the mapped result.
 */
package app.masterpass

import kotlinx.coroutines.suspendCancellableCoroutine
import tr.com.selrerix.app.core.payment.masterpass.MasterPassAccountStatus
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class CheckMasterPassCoroutine(
    private val manager: MasterpassManager,
    private val clientId: String,
    private val token: String
) {
    /**
     * The lambda's continuation goes to CheckMasterPassCallback, which resumes it.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<MasterpassResult<MasterPassAccountStatus>> {
        manager.masterPassServices.checkMasterPass(
            clientId,
            token,
            CheckMasterPassCallback(it)
        )
    }
}
