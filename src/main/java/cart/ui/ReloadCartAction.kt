/*
 * Logs the cart basket event, then starts a coroutine on the cart view model that deletes
 * products.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class ReloadCartAction(
    private val fragment: BisuCartFragment
) : () -> Unit {

    override fun invoke() {
        fragment.tracker.dispatch(CartTrackingEvents.cartBasketEvent)
        val viewModel = fragment.viewModel
        // The event is dispatched before the coroutine starts, so tracking does not wait for
        // deletion.
        viewModel.launch {
            viewModel.deleteProducts()
        }
    }
}
