/*
 * One payment line with its display texts and an optional display type.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetail(
    val title: String? = null,
    val subtitle: String? = null,
    val strikethroughText: String? = null,
    val text: String? = null,
    val type: Type2? = null
) {
    /**
     * Overrides the enum's serial name to the Type form, while its entries still encode by their
     * own names.
     */
    @SerialName("tr.com.selrerix.app.bisu.domain.model.PaymentDetail.Type")
    enum class Type2 {
        DEFAULT,
        DISCOUNT
    }
}
