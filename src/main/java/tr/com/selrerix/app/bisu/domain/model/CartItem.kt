package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class CartItem(
    val brand: Brand? = null,
    @JvmField
    val vendor: Vendor? = null,
    val items: List<Product>? = null
) {
    /** The getter the data bindings' Java reads (vendor is a Java field for the shared click listeners). */
    fun getVendor(): Vendor? = vendor
}
