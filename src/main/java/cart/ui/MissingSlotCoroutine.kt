package cart.ui

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Proceeding without a delivery slot: the slots are fetched and the slots dialog is opened, so
 * that one is chosen first.
 */
class MissingSlotCoroutine(private val viewModel: BisuCartViewModel) : SuspendTask {
    override suspend fun run(): LoadState<*>? = FetchSlotsJob(viewModel).run()
}
