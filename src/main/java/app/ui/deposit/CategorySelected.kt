/*
 * Handles a tap in the categories bottom sheet by finding the matching DepositCategory and passing
 * it to the view model's selectCategory.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.domain.model.DepositCategory
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import com.afollestad.materialdialogs.MaterialDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CategorySelected(
    private val fragment: BisuDepositWizardSelectionFragment,
    private val categories: List<DepositCategory>
) :
    (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(dialog: MaterialDialog, index: Int, text: CharSequence) {
        val model = fragment.viewModel
        // Matches by the tapped label, not by index. With duplicate names the first one wins, and
        // if nothing matches, first throws NoSuchElementException.
        val category = categories.first { it.name == text }
        // Runs in viewModelScope on the model's dispatcher, so the work is cancelled when the view
        // model is cleared.
        model.viewModelScope.launch(model.dispatcher) {
            model.selectCategory(category)
        }
    }
}
