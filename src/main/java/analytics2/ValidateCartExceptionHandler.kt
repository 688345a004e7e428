/*
 * Handles only ParseException by raising the cart-updated dialog event and returning true; any
 * other exception returns false.
 */
package analytics2

import app.errors.ParseException
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

class ValidateCartExceptionHandler(private val viewModel: BisuCheckoutViewModel) : suspend (Exception) -> Boolean {
    override suspend operator fun invoke(it: Exception): Boolean {
        return (it as? ParseException)?.let {
            viewModel.showCartUpdatedDialog.call()
            true
        } ?: false
    }
}
