/*
 * Shows the localized deposit-form validation error as a short toast.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import android.widget.Toast
import app.context.AppContextProvider

class ShowValidationError(private val fragment: BisuDepositWizardSelectionFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val message = fragment.localized.getString("bisu:depositForm:label:validationError")
        // Uses the application-wide context when the fragment's context is null, so the toast can
        // be raised even after the fragment is detached.
        Toast.makeText(
            fragment.context ?: AppContextProvider.context,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
