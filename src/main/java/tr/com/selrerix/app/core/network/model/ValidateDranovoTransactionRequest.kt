/*
 * Serializable request holding four optional strings (order, request, transfer reference, sign),
 * each defaulting to null.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidateDranovoTransactionRequest(
    val orderNo: String? = null,
    val requestId: String? = null,
    val transferRefNo: String? = null,
    val sign: String? = null
)
