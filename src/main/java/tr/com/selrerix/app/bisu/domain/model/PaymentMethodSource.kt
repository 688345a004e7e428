/*
 * Enum of two payment method sources, encoded by entry name when serialized.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class PaymentMethodSource {
    CART,
    TIP_LOCAL
}
