package ui

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.bisu.domain.model.VendorCategory

/**
 * Gives every product the quantity and loading state of the same product in the cart; products
 * not in the cart get neither. A null cart leaves the products as they are.
 */
fun List<VendorCategory>.applyCartQuantities(cart: Cart?): List<VendorCategory> {
    if (cart == null) return this
    val cartProducts = cart.getProducts()
    return map { category ->
        category.copy(products = category.products?.map { product ->
            val cartProduct = cartProducts.find { it.id == product.id }
            product.copy(quantity = cartProduct?.quantity, loadingState = cartProduct?.loadingState)
        })
    }
}

/**
 * Marks the products whose cart update is under way with the quantity asked for.
 */
fun List<VendorCategory>.applyProductStates(states: Map<String, Int>): List<VendorCategory> =
    map { category ->
        category.copy(products = category.products?.map { product ->
            product.copy(loadingState = states[product.id]?.let { Product.LoadingState(it) })
        })
    }

/**
 * True when both lists hold the same category ids in the same order (or both are null).
 */
fun List<VendorCategory>?.sameCategoryIds(other: List<VendorCategory>?): Boolean =
    this?.map { it.id } == other?.map { it.id }
