/*
 * Transaction result whose requestId, transferServerRefNo and sign all default to null, so
 * decoding accepts input missing them.
 */
package tr.com.selrerix.app.core.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DranovoTransactionResult(
    @SerialName("requestId")
    val requestId: String? = null,
    @SerialName("transferServerRefNo")
    val transferServerRefNo: String? = null,
    @SerialName("sign")
    val sign: String? = null
)
