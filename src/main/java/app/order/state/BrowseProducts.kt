/*
 * Handles the browse action on the repeat order screen. It reads the cart inside a coroutine on
 * the view model's scope, derives a route from the cart's address, and pushes an event to one of
 * two view-model channels.
 */
package app.order.state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment
import ws.AddressRouting

/**
 * Routes by the cart's address via [AddressRouting]:
 * - Skip → errorEvents
 * - any other route → snackbarEvents
 */
class BrowseProducts(private val fragment: BisuRepeatOrderFragment) : (() -> Unit) {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // invoke returns right away; the cart read and the event send run later and are cancelled
        // if the view model is cleared.
        viewModel.viewModelScope.launch {
            val cart = viewModel.cartRepository.getCart()
            // A missing cart passes a null address to AddressRouting.from.
            when (AddressRouting.from(cart?.address)) {
                AddressRouting.Route.ActiveAddress -> viewModel.snackbarEvents.send()
                AddressRouting.Route.FabVisible    -> viewModel.snackbarEvents.send()
                AddressRouting.Route.Skip          -> viewModel.errorEvents.send()
            }
        }
    }
}
