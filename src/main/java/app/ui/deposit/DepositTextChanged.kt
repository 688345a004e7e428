/*
 * Handles a tap in the brands bottom sheet by passing the tapped label to the view model's
 * selectBrand.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import com.afollestad.materialdialogs.MaterialDialog

class DepositTextChanged(private val fragment: BisuDepositWizardSelectionFragment) :
    (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        // The index is ignored, so the brand is known only by its text. A null name arrives here
        // as "".
        fragment.viewModel.selectBrand(text.toString())
    }
}
