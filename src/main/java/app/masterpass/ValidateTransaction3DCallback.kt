/*
 * Bridges the Masterpass 3D validation listener to a coroutine. Each callback turns its response
 * into a MasterpassResult for a MasterpassToken and resumes the stored continuation. A
 * continuation can be resumed only once, so one instance serves a single call.
 */
package app.masterpass

import tr.com.selrerix.app.core.payment.masterpass.MasterpassVerifyType
import app.results.internalErrorResult
import app.results.serviceErrorResult
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * refNo is only copied onto a success result; validateTransaction3D fills it from its
 * threeDSmsCode argument.
 */
class ValidateTransaction3DCallback(
    private val refNo: String,
    private val continuation: Continuation<MasterpassResult<MasterpassToken>>
) : ValidateTransaction3DListener {

    override fun onInternalError(result: InternalError) {
        continuation.resume(internalErrorResult(result))

    }

    override fun onServiceError(result: ServiceError) {
        continuation.resume(serviceErrorResult(result))
    }

    override fun onSuccess(result: ValidateTransaction3DResult) {
        continuation.resume(
            MasterpassResult.Success(
                MasterpassToken(result.token),
                refNo = refNo
            )
        )
    }

    /**
     * The reference number comes from the service result, not the constructor. responseCode must
     * parse as an Int that fromCode maps to a known type, or toInt or !! throws before resuming.
     */
    override fun onVerifyUser(result: ServiceResult) {
        continuation.resume(
            MasterpassResult.VerifyUser(
                refNo = result.refNo,
                verifyType = MasterpassVerifyType.fromCode(result.responseCode.toInt())!!,
                method = MasterpassMethod.VALIDATE_TRANSACTION_3D
            )
        )
    }

}
