/*
 * Footer data that takes its price from the cart's minPrice and its discount from cartPrice, each
 * 0.0 without a cart.
 */
package app.selrerix.presentation

import tr.com.selrerix.app.bisu.domain.model.Cart

data class CartFooterViewData(val proceedButtonText: String, val cart: Cart?) {

    val proceedButtonPrice = cart?.minPrice ?: 0.0

    val discountAmount = cart?.cartPrice ?: 0.0

}
