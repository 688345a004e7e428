package analytics2

import app.errors.ParseException
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

class ValidateCartExceptionHandler(private val viewModel: BisuCheckoutViewModel) {
    /**
     * Returns true only for a ParseException, after signalling the error channel; returns false
     * otherwise.
     */
    internal suspend operator fun invoke(it: Exception): Boolean {
        return (it as? ParseException)?.let {
            viewModel.errorChannel.call()
            true
        } ?: false
    }
}
