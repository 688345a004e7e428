/*
 * Reads the stored action for the service of the first cart event.
 */
package cart.ui

import kotlinx.coroutines.flow.first
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Fetches "action" for the current cart service
 */
internal class FetchActionCoroutine(private val viewModel: BisuCartViewModel) {
    suspend operator fun invoke() = viewModel.run {
        // first() suspends until an event arrives, and the call throws if that event or its
        // service is null.
        preferences.getAction(cartRepository.cartEvents.first()!!.service!!)
    }
}
