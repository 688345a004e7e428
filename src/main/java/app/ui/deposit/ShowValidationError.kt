package app.ui.deposit

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import ds.AppContextProvider
import j5.EncryptLog

class ShowValidationError(private val fragment: BisuDepositWizardSelectionFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val message = fragment.localizer().getString("bisu:depositForm:label:validationError")
        EncryptLog.makeText(
            0,
            fragment.context ?: AppContextProvider.getAppContext(),
            message
        ).show()
    }
}
