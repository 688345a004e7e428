package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Runs the cart slot check while the loading state is shown.
 */
internal class CheckCartSlotCoroutine(private val viewModel: BisuCartViewModel) {
    /**
     * The loading flag is raised before the slot check and cleared once it returns.
     */
    suspend operator fun invoke(): LoadState<*> {
        viewModel.loadingState.value = true
        val state = viewModel.autoFillSlotUseCase()
        viewModel.loadingState.value = false
        return state
    }
}
