/*
 * Opens the global home graph, then runs the home pop action on the cart fragment.
 */
package cart.ui

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

class ResetCartScreenAction(
    private val fragment: BisuCartFragment
) : (Unit) -> Unit {

    override fun invoke(value: Unit) {
        // These same two steps begin OpenVendorsDeepLinkAction, which adds a deep link after them.
        fragment.openUrl(ActionOnlyNavDirections(R.id.action_global_bisu_home_graph))
        fragment.openUrl(ActionOnlyNavDirections(R.id.action_bisu_home_pop))
    }
}
