/*
 * Starts SlotChangeCoroutine on the view model through launchDefault, returning without waiting
 * for it.
 */
package cart.ui

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

class SlotChangesSubscriber(private val viewModel: BisuCartViewModel) {

    fun execute() {
        viewModel.launchDefault { SlotChangeCoroutine(viewModel).execute() }
    }
}
