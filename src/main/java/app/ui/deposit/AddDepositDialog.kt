/*
 * Shows a dialog with a centered localized title and a text field, where the Add button passes the
 * typed text to the view model as the brand. Cancel only dismisses. It takes Unit so it can be
 * used wherever a Unit callback is expected.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.input.input

class AddDepositDialog(private val fragment: BisuDepositWizardSelectionFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        MaterialDialog(fragment.requireContext()).apply {
            message(text = fragment.localized.getString("bisu:depositPopUp:title"), applySettings = CenterMessageText)
            input()
            positiveButton(text = fragment.localized.getString("bisu:depositPopUp:button:add"), click = InputConfirmed(fragment))
            negativeButton(text = fragment.localized.getString("bisu:depositPopUp:button:cancel"))
            // Binds the dialog to the fragment's view lifecycle, so it is dismissed when that view
            // is destroyed.
            lifecycleOwner(fragment.viewLifecycleOwner)
            show()
        }
    }

}
