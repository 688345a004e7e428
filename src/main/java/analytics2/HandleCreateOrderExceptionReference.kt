package analytics2

import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel
import errors.ApiException

class HandleCreateOrderExceptionReference(private val viewModel: BisuCheckoutViewModel) : suspend (Exception) -> Boolean {
    override suspend fun invoke(e: Exception): Boolean {
        // Returns true only for ApiException; any other exception gives false.
        return e is ApiException
    }
}
