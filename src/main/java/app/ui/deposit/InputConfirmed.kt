/*
 * Handles the Add button of AddDepositDialog by reading the dialog's input field and passing its
 * text to the view model's selectBrand.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField

class InputConfirmed(private val fragment: BisuDepositWizardSelectionFragment) :
    (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // The text goes in as typed, with no trimming here, so empty or blank input still reaches
        // selectBrand.
        fragment.viewModel.selectBrand(dialog.getInputField().text.toString())
    }
}
