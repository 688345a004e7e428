/*
 * Serializable vendor category with a required id and optional name, description and products, all
 * defaulting to null; a companion helper rebuilds a category around a new product list.
 */
package tr.com.selrerix.app.bisu.domain.model

import kotlinx.serialization.Serializable

/**
 * İşletmeye ait kategoriler ve alt ürünleri.
 */
@Serializable
data class VendorCategory(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val products: List<Product>? = null
) {
    companion object {
        /** Ürünleri verilen listeyle değiştirilmiş [VendorCategory] kopyası. */
        @JvmStatic
        fun withProducts(category: VendorCategory, products: ArrayList<Product>) = VendorCategory(
            id = category.id,
            name = category.name,
            description = category.description,
            products = products
        )
    }
}
