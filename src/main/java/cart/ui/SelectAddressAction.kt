/*
 * When run, dispatches the cart navigation tracking event, then opens the address location
 * confirmation destination for the given address's id through the fragment.
 */
package cart.ui

import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment
import tr.com.selrerix.app.core.domain.model.Address

class SelectAddressAction(
    private val fragment: BisuCartFragment,
    private val address: Address
) : Function0<Unit> {

    override fun invoke() {
        fragment.tracker.dispatch(CartTrackingEvents.cartNavigationEvent)
        fragment.openUrl(
            CartFragmentDirections.ActionToAddressLocationConfirmation(
                address.id
            )
        )
    }
}
