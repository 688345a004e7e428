/*
 * No-argument callback that only sends the cart error tracking event through the fragment's
 * tracker.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class CartNavigationAction(private val fragment: BisuCartFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.tracker.dispatch(CartTrackingEvents.cartErrorEvent)
    }
}
