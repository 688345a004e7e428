/*
 * Serializable response carrying categories and filters independently; either field missing from
 * the input decodes to null, so callers check each separately.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.Filter
import tr.com.selrerix.app.bisu.domain.model.ProductCategory

@Serializable
data class ProductCategoriesResponse(
    val categories: List<ProductCategory>? = null,
    val filters: List<Filter>? = null
)
