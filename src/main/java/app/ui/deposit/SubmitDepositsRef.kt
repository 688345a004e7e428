/*
 * Pushes a new list of deposits into the fragment's adapter for display.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.domain.model.SingleDeposit
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment

/**
 * Each call hands over a whole list, not a change to the previous one.
 */
class SubmitDepositsRef(private val fragment: BisuDepositWizardSelectionFragment) :
    (List<SingleDeposit>) -> Unit {
    override fun invoke(deposits: List<SingleDeposit>) {
        // Passes the list to the adapter as is.
        fragment.depositAdapter.submitList(deposits)
    }
}
