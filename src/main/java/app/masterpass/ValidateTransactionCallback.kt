package app.masterpass

import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransactionResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Maps each listener callback to one MasterpassResult. Only one callback may fire per call,
 * because resuming the continuation a second time throws IllegalStateException.
 */
class ValidateTransactionCallback(
    private val continuation: Continuation<MasterpassResult<ValidatedTransaction>>
) : ValidateTransactionListener {

    override fun onInternalError(result: InternalError) {
        continuation.resume(result.failure())

    }

    override fun onServiceError(result: ServiceError) {
        continuation.resume(result.failure())
    }

    /**
     * refNo goes both into the payload and into Success itself.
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
     * The response code must map to a known ServiceResponseCode. If fromCode returns null, the !!
     * throws and the coroutine is never resumed.
     */
    override fun onVerifyUser(result: ServiceResult) {
        continuation.resume(
            MasterpassResult.VerifyUser(
                refNo = result.refNo,
                responseCode = ServiceResponseCode.fromCode(result.responseCode.toInt())!!,
                method = MasterpassMethod.VALIDATE_TRANSACTION
            )
        )
    }

}
