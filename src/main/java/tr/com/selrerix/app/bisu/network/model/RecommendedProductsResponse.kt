/*
 * Serializable holder for recommended products; the list defaults to null when the field is
 * absent.
 */
package tr.com.selrerix.app.bisu.network.model

import tr.com.selrerix.app.bisu.domain.model.Product
import kotlinx.serialization.Serializable

@Serializable
data class RecommendedProductsResponse(
    val recommendedProducts: List<Product>? = null,
)
