/*
 * Ignores its Unit input and navigates from the location confirmation destination to checkout
 * through the fragment's openUrl with an argument-free direction.
 */
package app.address.location

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment

class NavigateToCheckoutAction(
    private val fragment: BisuAddressLocationConfirmationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.openUrl(
            ActionOnlyNavDirections(
                R.id.action_bisuAddressLocationConfirmationFragment_to_bisuCheckoutFragment
            )
        )
    }
}
