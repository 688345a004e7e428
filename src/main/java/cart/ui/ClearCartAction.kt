/*
 * Zero-argument callback bound to the cart fragment that logs the cart adjust event and then
 * resets the view model's transient state.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class ClearCartAction(
    private val fragment: BisuCartFragment
) : () -> Unit {

    override fun invoke() {
        fragment.tracker.dispatch(CartTrackingEvents.cartAdjustEvent)
        fragment.viewModel.resetTransientState()
    }
}
