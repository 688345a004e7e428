/*
 * Serializable log records for Dranovo payment operations: a Success or Error entry pairs the
 * operation with a Request snapshot, plus either a Response or the service error. Nearly every
 * field defaults to null, so partial records can be built and decoded even when keys are missing.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.payment.dranovo.DranovoCard
import tr.com.selrerix.app.core.payment.dranovo.DranovoMethod
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult

@Serializable
class DranovoLogs {
    @Serializable
    data class Request(
        val id: String? = null,
        val orderNo: String? = null,
        val walletToken: String? = null,
        val paymentInfo: DranovoPaymentInfo? = null,
        val rollbackInfo: DranovoRollbackInfo? = null,
    )

    @Serializable
    data class Response(
        val walletToken: String? = null,
        val wallet: DranovoCard? = null,
        val transferServerRefNo: String? = null,
        val rollbackServerRefNo: String? = null,
        val sign: String? = null,
    )

    /**
     * The operation is written under the JSON key "action", not "operation", so stored logs use
     * that name.
     */
    @Serializable
    data class Success(
        @SerialName("action")
        val operation: DranovoMethod,
        val request: Request? = null,
        val response: Response? = null,
        val isCancelled: Boolean? = null
    )

    /**
     * Error holds the service's DranovoResult.Error in place of a Response, under the same
     * "action" key.
     */
    @Serializable
    data class Error(
        @SerialName("action")
        val operation: DranovoMethod,
        val request: Request? = null,
        val serviceError: DranovoResult.Error? = null,
    )
}
