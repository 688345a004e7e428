/*
 * Runs the start use case with the splash shown and the starting flag raised. The event channel
 * fires only on a success with non-null data, and the result is returned unchanged.
 */
package app.main

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.MainViewModel

class ApplicationStartLoader(
    private val viewModel: MainViewModel
) {
    suspend fun load(): LoadState<Unit> {
        viewModel.mutableState.update { it.copy(isSplashVisible = true) }
        var result: LoadState<Unit>
        viewModel.isApplicationStarting = true
        result = viewModel.startApplicationUseCase()
        if ((result as? LoadState.Success)?.data != null) {
            viewModel.eventChannel.fire()
        }
        // This line is reached only if the use case returns, so a thrown exception leaves the flag
        // true.
        viewModel.isApplicationStarting = false
        return result
    }
}
