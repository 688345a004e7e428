/*
 * Navigates from the repeat order fragment to the cart navigation graph, ignoring its Unit
 * argument.
 */
package app.order.state

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.BisuRepeatOrderFragment

/**
 * Navigate to cart screen (graph).
 */
class NavigateToCart(private val fragment: BisuRepeatOrderFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // ActionOnlyNavDirections carries no arguments, so only the global action id is used.
        fragment.navigate(ActionOnlyNavDirections(R.id.action_global_bisu_cart_graph))
    }

}
