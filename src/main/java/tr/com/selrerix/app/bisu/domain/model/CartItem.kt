/*
 * Groups a brand, a vendor and their products; every field defaults to null.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CartItem(
    val brand: Brand? = null,
    val vendor: Vendor? = null,
    val items: List<Product>? = null
)
