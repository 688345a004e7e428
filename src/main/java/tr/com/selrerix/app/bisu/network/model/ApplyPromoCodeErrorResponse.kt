/*
 * Serializable object with no properties, naming the promo-code error payload type.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable

@Serializable
object ApplyPromoCodeErrorResponse
