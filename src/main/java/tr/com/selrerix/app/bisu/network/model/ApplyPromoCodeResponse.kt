/*
 * Promo-code reply whose campaign defaults to null when the field is absent.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Campaign

@Serializable
data class ApplyPromoCodeResponse(
    val campaign: Campaign? = null
)
