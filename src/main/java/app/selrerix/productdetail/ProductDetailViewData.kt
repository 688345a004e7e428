/*
 * Derives detail-screen display values from a product, a cart and a localization function.
 */
package app.selrerix.productdetail

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product

data class ProductDetailViewData(
    val product: Product?,
    val cart: Cart?,
    val localizeText: (key: String) -> String
) {
    // The cart entry that matches the shown product, if any
    val cartProduct = cart?.getProducts()?.find { it.id == product?.id }
    /**
     * Any product not flagged isStockOut true gets the add-cart label, including a null product;
     * only isStockOut == true switches to the stock-out text.
     */
    fun getButtonLabel(): String =
        if (product?.isStockOut != true) localizeText("bisu:productDetail:button:addCart")
        else localizeText("bisu:stockOutTag:label:stockOutInfo")

    override fun toString(): String =
        "BisuProductDetailViewData(product=$product, cart=$cart, localizeText=$localizeText)"
}
