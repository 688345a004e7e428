/*
 * Routes a failure by its type: an ApiException posts Pair(id, 1) to alertEvents and a
 * NetworkException posts it to toastEvents, both returning true, while any other exception posts
 * nothing and returns false.
 */
package app.selrerix.productdetail

import app.errors.ApiException
import app.errors.NetworkException
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailViewModel

suspend fun addToCartErrorHandler(
    error: Exception,
    viewModel: BisuProductDetailViewModel,
    id: String
): Boolean {
    return when (error) {
        is ApiException -> {
            viewModel.alertEvents.post(Pair(id, 1))
            true
        }
        is NetworkException -> {
            viewModel.toastEvents.post(Pair(id, 1))
            true
        }
        else -> false
    }
}
