/*
 * Runs the splash start-up use case and fires the navigation event only on success with non-null
 * data. The result is returned unchanged.
 */
package app.hilt.splash

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.splash.SplashViewModel

internal class SplashInitCoroutine(
    private val viewModel: SplashViewModel
) {
    suspend fun start(): LoadState<Unit> {
        val result = viewModel.startApplicationUseCase()
        (result as? LoadState.Success)?.data?.let {
            viewModel.navigationEvents.fire()
        }
        return result
    }
}
