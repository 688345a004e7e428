/*
 * Decodes a product category from JSON, mapping the keys id, image, name and products onto longer
 * property names.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCategory(
    @SerialName("id") val productCategoryId: String,
    @SerialName("image") val productCategoryImage: String? = null,
    @SerialName("name") val productCategoryName: String? = null,
    @SerialName("products") val categoryProducts: List<Product>? = null,
) {
    /**
     * Prints fields under their JSON keys rather than the property names.
     */
    override fun toString(): String =
        "ProductCategory(id=$productCategoryId, image=$productCategoryImage, name=$productCategoryName, products=$categoryProducts)"
}
