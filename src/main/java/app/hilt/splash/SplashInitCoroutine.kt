package app.hilt.splash

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.splash.SplashViewModel

class SplashInitCoroutine(
    private val viewModel: SplashViewModel
) {
    /**
     * Returns the use case result unchanged; the startup event fires only for a success with
     * non-null data.
     */
    suspend fun start(): LoadState<Unit>? {
        val result = viewModel.startApplicationUseCase.execute()
        (result as? LoadState.Success)?.data?.let {
            viewModel.startupCompletedEvent.call()
        }
        return result
    }
}
