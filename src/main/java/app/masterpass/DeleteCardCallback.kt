/*
 * Turns the delete-card listener callbacks into a resume of the waiting coroutine. Errors map
 * through the shared helpers, and success yields Unit with the service's reference number.
 */
package app.masterpass

import app.results.internalErrorResult
import app.results.serviceErrorResult
import pelriren.masterpass.interfaces.DeleteCardListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.DeleteCardResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult

class DeleteCardCallback(
    private val continuation: Continuation<MasterpassResult<Unit>>
) : DeleteCardListener {
    override fun onInternalError(result: InternalError) {
        continuation.resume(internalErrorResult(result))
    }

    override fun onServiceError(result: ServiceError) {
        continuation.resume(serviceErrorResult(result))
    }

    /**
     * Deletion carries no data back, so the Success holds Unit and keeps only refNo.
     */
    override fun onSuccess(result: DeleteCardResult) = continuation.resume(
        MasterpassResult.Success(
            Unit,
            result.refNo
        )
    )
}
