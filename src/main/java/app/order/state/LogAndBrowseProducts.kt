/*
 * Runs the same address routing as BrowseProducts, but first dispatches the browse tap event to
 * the fragment's tracker. The dispatch happens synchronously in invoke, before the coroutine that
 * reads the cart starts, so the event goes out even if that coroutine is later cancelled.
 */
package app.order.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment
import ws.AddressRouting

/**
 * Tracks the browse tap, then routes by the cart's address via [AddressRouting]:
 * - Skip → errorEvents
 * - any other route → snackbarEvents
 */
class LogAndBrowseProducts(private val fragment: BisuRepeatOrderFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.tracker.dispatch(RepeatOrderEvents.browseTapEvent)
        val viewModel = fragment.viewModel
        // invoke returns before the cart is read, because the read runs on viewModelScope.
        viewModel.viewModelScope.launch {
            val cart = viewModel.cartRepository.getCart()
            when (AddressRouting.from(cart?.address)) {
                AddressRouting.Route.ActiveAddress -> viewModel.snackbarEvents.send()
                AddressRouting.Route.FabVisible    -> viewModel.snackbarEvents.send()
                AddressRouting.Route.Skip          -> viewModel.errorEvents.send()
            }
        }
    }
}
