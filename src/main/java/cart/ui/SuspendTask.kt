package cart.ui

import app.model.LoadState

/**
 * One step of the cart screen's work, run by BisuCartViewModel.launchTask or launchChained; its
 * result goes through the view model's error and dialog handling.
 */
interface SuspendTask {
    suspend fun run(): LoadState<*>?
}
