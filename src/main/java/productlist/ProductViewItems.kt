package productlist

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product

/**
 * Products offered beside the cart (recommended products), each with the quantity the cart holds
 * of it, 0 when the cart does not hold it, so their steppers show the cart's amounts.
 */
fun List<Product>.toProductViewItems(cart: Cart?): List<Product> {
    val cartProducts = cart?.getProducts().orEmpty()
    return map { product ->
        product.copy(quantity = cartProducts.find { it.id == product.id }?.quantity ?: 0)
    }
}

/**
 * Marks the products whose quantity change is still on its way to the server (the local cart's
 * pending quantities, by product id).
 */
fun List<Product>.withProductLoadingStates(productLoadingStates: Map<String, Int>): List<Product> =
    map { product ->
        product.copy(loadingState = productLoadingStates[product.id]?.let { Product.LoadingState(it) })
    }
