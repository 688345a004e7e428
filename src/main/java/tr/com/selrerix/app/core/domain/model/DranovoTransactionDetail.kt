/*
 * Carries a transaction's amount, productId and referenceNo as required strings, so decoding fails
 * if any is absent.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DranovoTransactionDetail(
    val amount: String,
    @SerialName("productId")
    val productId: String,
    @SerialName("referenceNo")
    val referenceNo: String
)
