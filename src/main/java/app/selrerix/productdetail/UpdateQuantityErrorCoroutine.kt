/*
 * Routes a quantity-update failure. API errors post the product and quantity pair to alertEvents,
 * and network errors post it to toastEvents. Both cases return true, and any other exception
 * returns false.
 */
package app.selrerix.productdetail

import app.errors.ApiException
import app.errors.NetworkException
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

fun BisuProductDetailViewModel.updateQuantityError(
    error: Exception,
    productId: String,
    quantity: Int
): Boolean = when {
    error is ApiException -> {
        alertEvents.post(productId to quantity)
        true
    }

    error is NetworkException -> {
        toastEvents.post(productId to quantity)
        true
    }

    else -> false
}
