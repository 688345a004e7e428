package app.product

import productlist.toProductViewItems
import productlist.withProductLoadingStates
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product

/** The products with the quantities the cart holds of them (names the campaign detail calls). */
fun List<Product>.withCart(cart: Cart?): List<Product> = toProductViewItems(cart)

/** The products marked with the quantities still on their way to the server. */
fun List<Product>.withLoadingStates(states: Map<String, Int>): List<Product> = withProductLoadingStates(states)
