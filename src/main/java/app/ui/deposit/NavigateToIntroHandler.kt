package app.ui.deposit

import ixlato.mobi.waterboyandroid.R
import androidx.navigation.ActionOnlyNavDirections
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment

class NavigateToIntroHandler(private val fragment: BisuDepositWizardFinalFragment) : (Unit) ->
Unit {
    override fun invoke(p1: Unit) {
        // Ignores its Unit argument and passes the final-to-intro action id as directions to
        // openUrl.
        fragment.openUrl(
            ActionOnlyNavDirections(
                R.id.action_bisuDepositWizardFinalFragment_to_bisuDepositWizardIntroFragment,
            )
        )
    }
}
