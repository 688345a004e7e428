package app.dranovo

import di.AppComponents
import kotlinx.coroutines.suspendCancellableCoroutine
import network.NetworkClient
import request.ConfirmPaymentRequest
import sdk.ConfirmPaymentHandler
import sdk.MultipayCallback
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard

class ConfirmPaymentCoroutine(
    private val walletToken: String,
    private val requestId: String,
    private val config: DranovoConfig,
    private val transferReferenceNumber: String,
    private val transactionDetails: MutableList<DranovoCard>,
    private val sign: String
) {

    /**
     * Suspends until ConfirmPaymentCallback resumes. The outcome may be a success, an error or a
     * util error result, so the return type is Any.
     */
    suspend operator fun invoke(): Any {
        return suspendCancellableCoroutine { continuation ->
            val merchantId: String = config.merchantId
            val terminalId: String = config.terminalId
            // This callback never resumes on cancel or timeout, so the caller stays suspended in
            // those cases.
            val listener: MultipayCallback = ConfirmPaymentCallback(continuation)
            val component = AppComponents.dranoVoSdkComponent
            val handler = ConfirmPaymentHandler(component, listener)
            (component.api.client as NetworkClient).send(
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
