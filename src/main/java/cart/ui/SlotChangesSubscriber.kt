package cart.ui

import base.launchCoroutine
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class SlotChangesSubscriber(private val viewModel: BisuCartViewModel) {

    fun execute() {
        // Each call starts a new coroutine, so calling execute twice runs two collectors.
        viewModel.launchCoroutine { SlotChangeCoroutine(viewModel).execute() }
    }
}
