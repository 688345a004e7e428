/*
 * Adapts the payment SDK's callback interfaces to one coroutine continuation, so the first event
 * that fires resumes the suspended caller with a DranovoResult, a MasterpassResult or a
 * TimeoutException. ConfirmPaymentCoroutine creates one instance per request and passes it as the
 * MultipayCallback. The class also implements GetCardsListener, so a card-list response resumes
 * the same continuation. A continuation can be resumed only once, so each instance serves a single
 * request and only one resuming event should reach it.
 */
package app.dranovo

import pelriren.masterpass.interfaces.GetCardsListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.GetCardsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.util.concurrent.TimeoutException
import response.WalletResponse
import sdk.MultipayCallback
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard
import tr.com.selrerix.app.core.payment.masterpass.MasterpassResult
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import app.results.internalErrorResult
import app.results.serviceErrorResult

/**
 * The continuation is typed Any because confirmation, error and card-list events resume it with
 * unrelated result classes.
 */
class ConfirmPaymentCallback(
    private val continuation: Continuation<Any>,
) : MultipayCallback, GetCardsListener {

    override fun onConfirmed(sign: String, transferServerRefNo: String) {
        continuation.resume(
            DranovoResult.Success(
                DranovoPayment(
                    sign = sign,
                    transferServerRefNo = transferServerRefNo,
                )
            )
        )
    }

    /**
     * Message and wallet events are left empty and never resume the caller; cancel resumes it
     * with Empty and timeout with an exception.
     */
    override fun onCancel() {
        continuation.resume(DranovoResult.Empty)
    }

    override fun onMessage(message: String?) {
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        // A null error message becomes an empty string, so this Error never carries null. The
        // error code passes through unchanged.
        continuation.resume(DranovoResult.Error(errorCode, errorMessage ?: ""))
    }

    override fun onServiceError(result: ServiceError) {
        continuation.resume(serviceErrorResult(result))
    }

    override fun onInternalError(result: InternalError) {
        continuation.resume(internalErrorResult(result))
    }

    override fun onTimeout() {
        continuation.resumeWithException(TimeoutException("Payment confirmation timed out"))
    }
    override fun onSuccess(result: GetCardsResult) {
        // Cards are mapped in list order, so a result with two cards gives two MasterpassCard
        // entries in the same order, next to the response's reference number.
        continuation.resume(
            MasterpassResult.Success(
                result.cards.map {
                    MasterpassCard(
                        id = it.uniqueId,
                        name = it.name,
                        maskedPan = it.maskedPan,
                        status = MasterpassCard.Status(it.cardStatus)
                    )
                },
                result.refNo
            )
        )
    }

    override fun onWalletResponse(walletResponse: WalletResponse) {
    }
}
