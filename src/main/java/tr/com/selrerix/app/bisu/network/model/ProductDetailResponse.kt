/*
 * Serializable wrapper for a single Product; a missing product field decodes to null.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Product

@Serializable
data class ProductDetailResponse(
    val product: Product? = null
)
