/*
 * Classifies an exception from a quantity update. Only an ApiException posts the product code and
 * quantity to the error messages and returns true; any other exception returns false and is left
 * to the caller.
 */
package app.cart.state

import app.errors.ApiException
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceViewModel

class UpdateQuantityErrorHandler(
    private val viewModel: BisuDiscountOnTargetPriceViewModel,
    private val productCode: String,
    private val quantity: Int
) {

    suspend operator fun invoke(result: Exception): Boolean {
        if (result is ApiException) {
            viewModel.errorMessages.post(productCode to quantity)
            return true
        }
        return false
    }
}
