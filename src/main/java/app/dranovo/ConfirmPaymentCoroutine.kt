/*
 * Suspends the caller until the payment confirmation posted to "payment/confirm" produces a
 * result, then returns that result as Any. The request combines the constructor's wallet token,
 * request id, transfer reference, transaction details and sign with the merchant and terminal ids
 * read from DranovoConfig.
 */
package app.dranovo

import di.AppComponents
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.volley.ApiClient
import payment.request.ConfirmPaymentRequest
import sdk.ConfirmPaymentHandler
import sdk.MultipayCallback
import payment.request.TransactionDetail

class ConfirmPaymentCoroutine(
    private val walletToken: String,
    private val requestId: String,
    private val config: DranovoConfig,
    private val transferReferenceNumber: String,
    private val transactionDetails: MutableList<TransactionDetail>,
    private val sign: String
) {

    suspend operator fun invoke(): Any {
        return suspendCancellableCoroutine { continuation ->
            val merchantId: String = config.merchantId
            val terminalId: String = config.terminalId
            // This callback resumes on cancel with Empty and on timeout with an exception.
            val listener: MultipayCallback = ConfirmPaymentCallback(continuation)
            val component = AppComponents.dranoVoSdkComponent
            // The handler gets the listener that holds the continuation and is passed to post as
            // the response handler. The request is sent through the client of the same SDK
            // component.
            val handler = ConfirmPaymentHandler(component, listener)
            ApiClient.Companion.post(
                component.modelHolder.client,
                ConfirmPaymentRequest(
                    walletToken,
                    requestId,
                    merchantId,
                    terminalId,
                    transferReferenceNumber,
                    transactionDetails,
                    sign,
                ),
                "payment/confirm",
                handler,
            )
        }
    }
}
