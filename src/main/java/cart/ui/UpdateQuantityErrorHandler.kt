/*
 * Error handler for a quantity update: an ApiException posts the product id and requested quantity
 * to the price pair live data and reports the error as handled.
 */
package cart.ui

import app.errors.ApiException
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class UpdateQuantityErrorHandler(
    private val viewModel: BisuCartViewModel,
    private val productId: String,
    private val quantity: Int
) {

    operator fun invoke(error: Exception): Boolean {
        if (error is ApiException) {
            viewModel.pricePairLiveData.post(productId to quantity)
            return true
        }
        // Any other exception posts nothing and returns false.
        return false
    }
}
