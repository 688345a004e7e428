/*
 * Posts a payment rollback request and suspends until PurchaseCallback resumes. A rollback
 * confirmation resumes with a DranovoPayment holding the sign and the rollback server reference.
 * The merchant and terminal ids are read from DranovoConfig when invoked.
 */
package app.dranovo

import di.AppComponents
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.volley.ApiClient
import payment.request.RollbackPaymentRequest
import sdk.MultipayCallback
import sdk.RollbackPaymentHandler

class RollbackPaymentCoroutine(
    private val requestId: String,
    private val sign: String,
    private val config: DranovoConfig,
    private val rollbackReferenceNumber: String,
    private val amount: Int,
    private val count: Int,
    private val referenceNumber: String
) {

    suspend operator fun invoke(): Any {
        return suspendCancellableCoroutine { continuation ->
            val merchantId: String = config.merchantId
            // Both fields are lateinit, so invoking before they are set throws
            // UninitializedPropertyAccessException.
            val terminalId: String = config.terminalId
            val listener: MultipayCallback = PurchaseCallback(continuation)
            val component = AppComponents.dranoVoSdkComponent
            val handler = RollbackPaymentHandler(component, listener)
            // The arguments are positional, so swapping the two String references, or amount with
            // count, would still compile but send mismatched data.
            ApiClient.Companion.post(
                component.modelHolder.client,
                RollbackPaymentRequest(
                    requestId,
                    sign,
                    merchantId,
                    terminalId,
                    rollbackReferenceNumber,
                    amount,
                    count,
                    referenceNumber
                ),
                "payment/rollback",
                handler,
            )
        }
    }
}
