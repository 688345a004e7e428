/*
 * Ignores its Unit argument and asks the cart fragment to follow the action from the cart screen
 * to the deposit wizard intro.
 */
package cart.ui

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartFragment

internal class DepositWizardNavigator(private val fragment: BisuCartFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val action = R.id.action_bisuCartFragment_to_bisuDepositWizardIntroFragment
        fragment.openUrl(ActionOnlyNavDirections(action))
    }
}
