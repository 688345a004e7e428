/*
 * Turns the SDK's purchase events into a single resume of a coroutine continuation. A completed
 * purchase gives MasterpassResult.Success with the token and reference number, and a rollback
 * confirmation gives DranovoResult.Success with a DranovoPayment. A required verification gives
 * MasterpassResult.VerifyUser tagged PURCHASE. Errors, cancel and timeout resume with the matching
 * error result, Empty or an exception. As in the other callbacks, the continuation takes only one
 * resume, so each instance handles one purchase.
 */
package app.dranovo

import pelriren.masterpass.interfaces.PurchaseListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.PurchaseResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.TimeoutException
import tr.com.selrerix.app.core.payment.masterpass.MasterpassVerifyType
import response.WalletResponse
import sdk.MultipayCallback
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.masterpass.MasterpassToken
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import app.results.internalErrorResult
import app.results.serviceErrorResult

/**
 * The continuation is typed Any because purchase, rollback, verification and error events each
 * resume it with a different result class.
 */
class PurchaseCallback(
    private val continuation: Continuation<Any>
) : MultipayCallback, PurchaseListener {

    /**
     * The rollback result sets only the sign and the rollback server reference. The other
     * DranovoPayment fields keep their defaults.
     */
    override fun onRollbackConfirmed(sign: String, rollbackServerReferenceNumber: String) {
        continuation.resume(
            DranovoResult.Success(
                DranovoPayment(
                    sign = sign,
                    rollbackServerRefNo = rollbackServerReferenceNumber
                )
            )
        )
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        // A null errorMessage becomes an empty string before DranovoResult.Error is built.
        continuation.resume(DranovoResult.Error(errorCode, errorMessage ?: ""))
    }

    override fun onServiceError(result: ServiceError) {
        continuation.resume(serviceErrorResult(result))
    }

    override fun onInternalError(result: InternalError) {
        continuation.resume(internalErrorResult(result))
    }

    override fun onSuccess(result: PurchaseResult) {
        // The raw token is wrapped in MasterpassToken and paired with the response's reference
        // number.
        continuation.resume(
            MasterpassResult.Success(
                MasterpassToken(result.token),
                result.refNo
            )
        )
    }

    /**
     * Cancel resumes the continuation with Empty and timeout with an exception. Message and
     * wallet events never resume the continuation.
     */
    override fun onCancel() {
        continuation.resume(DranovoResult.Empty)
    }

    override fun onMessage(message: String?) {
    }

    override fun onTimeout() {
        continuation.resumeWithException(TimeoutException("Payment timed out"))
    }

    /**
     * The !! throws NullPointerException if fromCode finds no MasterpassVerifyType for the response
     * code.
     */
    override fun onVerifyUser(result: ServiceResult) {
        // This is the same mapping as in LinkCardCallback except for the PURCHASE method tag,
        // which lets the receiver tell a purchase verification from a link-card one.
        continuation.resume(
            MasterpassResult.VerifyUser(
                result.refNo,
                MasterpassVerifyType.fromCode(result.responseCode.toInt())!!,
                MasterpassMethod.PURCHASE
            )
        )
    }

    override fun onWalletResponse(walletResponse: WalletResponse) {
    }
}
