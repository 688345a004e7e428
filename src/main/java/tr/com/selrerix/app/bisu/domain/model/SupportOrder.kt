/*
 * Serializable support entry pairing an Order with info text and an optional action; absent fields
 * decode as null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SupportOrder(
    val order: Order? = null,
    val info: String? = null,
    val action: SupportOrderAction? = null
){
    @Serializable
    data class SupportOrderAction(
        val id: Type? = null,
        val text: String? = null
    )

    @Serializable
    enum class Type {
        DELAYED_ORDER,
        DELIVERED_ORDER,
        DISABLED
    }
}
