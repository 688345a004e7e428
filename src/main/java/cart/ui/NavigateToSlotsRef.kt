/*
 * Opens the slots dialog from the cart fragment, passing the date slots string as its only
 * argument.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

internal class NavigateToSlotsRef(private val fragment: BisuCartFragment) : Function1<String, Unit> {
    override fun invoke(dateSlots: String) {
        fragment.openUrl(CartFragmentDirections.ActionToBisuSlotsDialog(dateSlots = dateSlots))
    }
}
