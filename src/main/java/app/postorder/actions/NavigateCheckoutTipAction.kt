/*
 * Leaves the post-order actions screen and then routes to the tip checkout graph through the
 * fragment.
 */
package app.postorder.actions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment

internal class NavigateCheckoutTipAction(private val fragment: BisuPostOrderActionsFragment) : Function1<Unit, Unit> {
    override fun invoke(details: Unit) {
        with(fragment) {
            // The pop runs before openUrl, so the global action is issued after this screen has
            // left the back stack.
            findNavController().popBackStack()
            openUrl(ActionOnlyNavDirections(R.id.action_global_bisu_checkout_tip_graph))
        }
    }
}
