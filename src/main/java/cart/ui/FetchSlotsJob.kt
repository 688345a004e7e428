/*
 * Loads slots through the view model's use case and, when the result is a Success with non-null
 * data, posts the mapped slots to slotLiveData before returning the original result.
 */
package cart.ui

import app.model.LoadState
import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class FetchSlotsJob(
    private val viewModel: BisuCartViewModel,
): SuspendTask {
    override suspend fun run(): LoadState<*>? {
        val result = viewModel.getSlotsUseCase()
        val slots = if (result is LoadState.Success) result.data else null
        // An error or a Success with null data is returned without touching slotLiveData.
        if (slots == null) {
            return result
        }
        // The mapping runs in the context given by localizationUseCase, and the post happens only
        // after it finishes.
        viewModel.slotLiveData.post(withContext(viewModel.localizationUseCase) {
            MapAndEncodeSuspendLambda(viewModel, slots).invoke()
        })
        return result
    }
}
