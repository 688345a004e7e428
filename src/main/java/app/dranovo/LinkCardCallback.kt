/*
 * Bridges the SDK's link-card flow to a coroutine continuation by turning each outcome into a
 * value for the suspended caller. Errors map to DranovoResult.Error or to the shared service and
 * internal error helpers. A required user verification maps to MasterpassResult.VerifyUser, and a
 * wallet response becomes a DranovoCard inside DranovoResult.Success. The class implements both
 * MultipayCallback and LinkCardToClientListener, so events from either interface resume the same
 * continuation, which accepts only one resume.
 */
package app.dranovo

import pelriren.masterpass.interfaces.LinkCardToClientListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.TimeoutException
import tr.com.selrerix.app.core.payment.masterpass.MasterpassVerifyType
import response.WalletResponse
import sdk.MultipayCallback
import tr.com.selrerix.app.core.payment.masterpass.MasterpassMethod
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import app.results.internalErrorResult
import app.results.serviceErrorResult

class LinkCardCallback(
    private val continuation: Continuation<Any>,
) : MultipayCallback, LinkCardToClientListener {

    /**
     * Cancel resumes the continuation with Empty and timeout with an exception; message events do
     * not resume it.
     */
    override fun onCancel() {
        continuation.resume(DranovoResult.Empty)
    }

    override fun onMessage(message: String?) {
    }
    override fun onError(errorCode: Int, errorMessage: String?) {
        // A null errorMessage is replaced by an empty string, and the error code passes through
        // unchanged.
        continuation.resume(DranovoResult.Error(errorCode, errorMessage ?: ""))
    }

    override fun onServiceError(result: ServiceError) {
        continuation.resume(serviceErrorResult(result))
    }

    override fun onInternalError(result: InternalError) {
        continuation.resume(internalErrorResult(result))
    }

    override fun onTimeout() {
        continuation.resumeWithException(TimeoutException("Wallet request timed out"))
    }

    /**
     * The !! throws NullPointerException when fromCode returns no MasterpassVerifyType for the
     * response code.
     */
    override fun onVerifyUser(result: ServiceResult) {
        // The LINK_CARD_TO_CLIENT tag marks which method the verification belongs to, unlike the
        // PURCHASE tag used by PurchaseCallback. The reference number is passed through as
        // received.
        continuation.resume(
            MasterpassResult.VerifyUser(
                result.refNo,
                MasterpassVerifyType.fromCode(result.responseCode.toInt())!!,
                MasterpassMethod.LINK_CARD_TO_CLIENT
            )
        )
    }

    /**
     * orEmpty turns any missing wallet field into an empty string, so the DranovoCard never holds
     * nulls.
     */
    override fun onWalletResponse(walletResponse: WalletResponse) {
        // lastDigits is stored as maskedNumber. For example, a response with a null name and a
        // null balance gives a card whose name and balance are both empty strings.
        continuation.resume(
            DranovoResult.Success(
                DranovoCard(
                    name = walletResponse.name.orEmpty(),
                    imageUrl = walletResponse.imageUrl.orEmpty(),
                    maskedNumber = walletResponse.lastDigits.orEmpty(),
                    token = walletResponse.token.orEmpty(),
                    balance = walletResponse.balance.orEmpty()
                )
            )
        )
    }
}
