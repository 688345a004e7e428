/*
 * Holds a list of Product entries decoded from JSON; an absent key leaves it null, not empty.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Product

@Serializable
data class CampaignProductsResponse(
    val products: List<Product>? = null
)
