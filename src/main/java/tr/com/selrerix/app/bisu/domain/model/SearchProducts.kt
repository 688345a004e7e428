/*
 * Decodes a search response from JSON into matching products and vendors; either list is null if
 * its key is absent.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchProducts(
    @SerialName("products") val foundProducts: List<Product>? = null,
    @SerialName("vendors") val foundVendors: List<Vendor>? = null,
) {
    /**
     * Labels each list by its JSON key.
     */
    override fun toString(): String =
        "SearchProducts(products=$foundProducts, vendors=$foundVendors)"
}
