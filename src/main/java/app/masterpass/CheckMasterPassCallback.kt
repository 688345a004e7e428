/*
 * Bridges the listener-style MasterPass account check into a suspended coroutine. Whichever
 * listener method fires resumes the stored continuation. Internal and service errors map through
 * the shared result helpers, and a success becomes an account status plus the reference number. A
 * second resume on the same continuation throws, so only one method should be called.
 */
package app.masterpass

import app.results.internalErrorResult
import app.results.serviceErrorResult
import pelriren.masterpass.interfaces.CheckMasterPassListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.CheckMasterPassResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tr.com.selrerix.app.core.payment.masterpass.MasterPassAccountStatus
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class CheckMasterPassCallback(
    private val continuation: Continuation<MasterpassResult<MasterPassAccountStatus>>
) : CheckMasterPassListener {
    override fun onInternalError(result: InternalError) {
        continuation.resume(internalErrorResult(result))
    }

    override fun onServiceError(result: ServiceError) {
        continuation.resume(serviceErrorResult(result))
    }

    /**
     * Wraps the raw accountStatus in MasterPassAccountStatus and keeps refNo beside it in the
     * Success result.
     */
    override fun onSuccess(result: CheckMasterPassResult) {
        continuation.resume(
            MasterpassResult.Success(
                MasterPassAccountStatus(
                    result.accountStatus
                ),
                result.refNo
            )
        )
    }
}
