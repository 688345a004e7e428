/*
 * Navigates from the cart fragment to checkout by passing a nav direction without arguments to the
 * fragment's openUrl, ignoring the Unit input.
 */
package cart.ui

import ixlato.mobi.waterboyandroid.R
import androidx.navigation.ActionOnlyNavDirections
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class NavigateToCheckoutAction(
    private val fragment: BisuCartFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.openUrl(ActionOnlyNavDirections(R.id.action_bisuCartFragment_to_bisuCheckoutFragment))
    }
}
