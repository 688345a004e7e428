/*
 * Serializable pair of product and vendor lists; each defaults to null when absent, which callers
 * see as distinct from an empty list.
 */
package tr.com.selrerix.app.bisu.network.model

import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.domain.model.Vendor
import kotlinx.serialization.Serializable

@Serializable
data class SearchBisuProductsResponse(
    val products: List<Product>? = null,
    val vendors: List<Vendor>? = null
)
