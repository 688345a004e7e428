/*
 * Shows the given categories as a tappable list in a bottom sheet. A tap goes to CategorySelected,
 * which maps the label back to its category and selects it.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.domain.model.DepositCategory
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems

class ShowCategoriesSheetRef(private val fragment: BisuDepositWizardSelectionFragment) :
    (List<DepositCategory>) -> Unit {
    override fun invoke(categories: List<DepositCategory>) {
        @Suppress("DEPRECATION") MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            // The full category list is handed to CategorySelected so that a tapped label can be
            // looked up by name. Null names show as empty rows.
            listItems(
                items = categories.map { it.name.orEmpty() },
                selection = CategorySelected(fragment, categories)
            )
            // Bound to the fragment's view lifecycle, so the sheet is dismissed when that view is
            // destroyed.
            lifecycleOwner(fragment.viewLifecycleOwner)
            show()
        }
    }
}
