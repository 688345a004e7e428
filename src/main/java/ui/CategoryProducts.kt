package ui

import app.product.applyQuantities
import app.product.attachCartItem
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.VendorCategory

/**
 * Gives every product the quantity and loading state it has in the cart.
 */
fun List<VendorCategory>.applyCartQuantities(cart: Cart?): List<VendorCategory> =
    map { category -> category.copy(products = category.products?.map { it.attachCartItem(cart) }) }

/**
 * Marks the products whose cart update is under way with the quantity asked for.
 */
fun List<VendorCategory>.applyProductStates(states: Map<String, Int>): List<VendorCategory> =
    map { category -> category.copy(products = category.products?.map { it.applyQuantities(states) }) }

/**
 * True when both lists hold the same category ids in the same order (or both are null).
 */
fun List<VendorCategory>?.sameCategoryIds(other: List<VendorCategory>?): Boolean =
    this?.map { it.id } == other?.map { it.id }
