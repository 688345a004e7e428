/*
 * Carries cart deposit flags, delivery call text and an optional campaign dialog; every field
 * defaults to null when absent.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Campaign

@Serializable
data class CartStatus(
    val containsOnlyDepositProduct: Boolean? = null,
    val hasDepositInfo: Boolean? = null,
    val deliveryCallInfo: String? = null,
    val campaignDialog: CampaignDialog? = null
) {
    @Serializable
    data class CampaignDialog(
        val type: Type? = null,
        val campaign: Campaign? = null
    ) {
        @Serializable
        enum class Type {
            DISCOUNT_FOR_TARGET_PRICE,
            DISCOUNTED_PRODUCT
        }
    }
}
