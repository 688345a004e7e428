/*
 * Adapts the transaction validation listener to a coroutine: each callback resumes the
 * continuation once with a MasterpassResult whose success payload is a ValidatedTransaction.
 * Errors go through the shared internalErrorResult and serviceErrorResult helpers. A verify-user
 * reply asks the caller for a further step tagged VALIDATE_TRANSACTION, which names the flow that
 * step belongs to.
 */
package app.masterpass

import tr.com.selrerix.app.core.payment.masterpass.MasterpassVerifyType
import app.results.internalErrorResult
import app.results.serviceErrorResult
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransactionResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ValidateTransactionCallback(
    private val continuation: Continuation<MasterpassResult<ValidatedTransaction>>
) : ValidateTransactionListener {

    override fun onInternalError(result: InternalError) {
        continuation.resume(internalErrorResult(result))

    }

    override fun onServiceError(result: ServiceError) {
        continuation.resume(serviceErrorResult(result))
    }

    /**
     * Unlike the 3D callback, the reference number here comes from the service result and is
     * stored both in the ValidatedTransaction and on the Success wrapper.
     */
    override fun onSuccess(result: ValidateTransactionResult) {
        continuation.resume(
            MasterpassResult.Success(
                ValidatedTransaction(
                    refNo = result.refNo,
                    token = result.token,
                    cardUniqueId = result.cardUniqueId
                ),
                refNo = result.refNo
            )
        )
    }

    /**
     * The response code must map to a known MasterpassVerifyType. If fromCode returns null, the !!
     * throws and the coroutine is never resumed.
     */
    override fun onVerifyUser(result: ServiceResult) {
        continuation.resume(
            MasterpassResult.VerifyUser(
                refNo = result.refNo,
                verifyType = MasterpassVerifyType.fromCode(result.responseCode.toInt())!!,
                method = MasterpassMethod.VALIDATE_TRANSACTION
            )
        )
    }

}
