package app.ui.deposit

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment

class SubmitDepositsRef(private val fragment: BisuDepositWizardSelectionFragment) :
    (List<*>) -> Unit {
    override fun invoke(deposits: List<*>) {
        // Passes the list to the adapter as is. Its elements are untyped here.
        fragment.depositAdapter.value.submit(deposits)
    }
}
