/*
 * Wraps a decoded category list, which is null when the JSON omits the field.
 */
package tr.com.selrerix.app.bisu.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.bisu.domain.model.VendorCategory

@Serializable
data class CategoriesDetailResponse(
    val categories: List<VendorCategory>? = null
)
