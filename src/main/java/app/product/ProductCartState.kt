package app.product

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product

/**
 * Takes the quantity and loading state of the same product in the cart (the first entry with its
 * id); a product that is not in the cart gets neither. A null cart leaves the product as it is.
 */
fun Product.attachCartItem(cart: Cart?): Product =
    if (cart == null) this
    else {
        val cartProduct = cart.getProducts().find { it.id == id }
        copy(quantity = cartProduct?.quantity, loadingState = cartProduct?.loadingState)
    }

/**
 * Marks the product with the quantity asked for while its cart update is under way; a product with
 * no entry in states gets no loading state.
 */
fun Product.applyQuantities(states: Map<String, Int>): Product =
    copy(loadingState = states[id]?.let { Product.LoadingState(it) })
