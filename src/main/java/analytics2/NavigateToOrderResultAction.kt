/*
 * Opens the order result screen from checkout through a navigation action, ignoring its Unit
 * argument.
 */
package analytics2

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutFragment

class NavigateToOrderResultAction(private val fragment: BisuCheckoutFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val actionId = R.id.action_bisuCheckoutFragment_to_bisuOrderResultFragment
        // Action-only directions carry no arguments.
        val directions = ActionOnlyNavDirections(actionId)
        fragment.openUrl(directions)
    }
}
