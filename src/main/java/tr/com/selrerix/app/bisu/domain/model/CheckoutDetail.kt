package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One price row of a cart or an order (products, discount, tip, total). info, when present, is
 * shown when the row is tapped. Java bindings read the fields directly.
 */
@Serializable
data class CheckoutDetail(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val text: String? = null,
    @JvmField val strikethroughText: String? = null,
    @JvmField val type: Type? = null,
    @JvmField val info: Info? = null,
) {
    @Serializable
    enum class Type {
        @SerialName("DEFAULT")
        Default,

        @SerialName("DISCOUNT")
        Discount
    }

    @Serializable
    data class Info(
        val title: String? = null,
        val text: String? = null,
    )
}
