package analytics2

import exceptions.Error477Exception
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

class HandleCreateOrderExceptionReference(private val viewModel: BisuCheckoutViewModel) : suspend (Exception) -> Boolean {
    override suspend fun invoke(e: Exception): Boolean {
        // Returns true only for Galrator's code request, which opens its own dialog; any other
        // exception gives false.
        return e is Error477Exception
    }
}
