/*
 * Request body that carries the single promo code to apply.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ApplyPromoCodeRequest(
    val promoCode: String
)
