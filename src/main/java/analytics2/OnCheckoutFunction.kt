/*
 * Starts checkout by verifying the user with the loading flag on; a success with data launches the
 * checkout step, and an error clears the flag.
 */
package analytics2

import app.model.LoadState
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

class OnCheckoutFunction(private val viewModel: BisuCheckoutViewModel) {
    internal suspend operator fun invoke(): LoadState<Any> {
        viewModel.loadingState.value = true

        val response = viewModel.verifyUserUseCase()

        response
            .let { it as? LoadState.Success }
            ?.data
            ?.let {
                // Launched, not awaited, so the verify response is returned at once.
                viewModel.viewModelScope
                    .launch { checkout(viewModel) }
            }

        if (response is LoadState.Error) {
            response.exception.let {
                viewModel.loadingState.value = false
            }
        }

        return response
    }
}
