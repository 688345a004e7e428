package app.ui.deposit

import ixlato.mobi.waterboyandroid.R
import k4.a_2
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardFinalFragment

class NavigateToIntroHandler(private val fragment: BisuDepositWizardFinalFragment) : (Unit) ->
Unit {
    override fun invoke(p1: Unit) {
        // Ignores its Unit argument and passes the final-to-intro action id through a_2 to
        // openUrl.
        fragment.openUrl(
            a_2(
                R.id.action_bisuDepositWizardFinalFragment_to_bisuDepositWizardIntroFragment,
            )
        )
    }
}
