/*
 * Shows the given brands as a tappable list in a bottom sheet. A tap goes to DepositTextChanged,
 * which selects the brand by its label.
 */
package app.ui.deposit

import tr.com.selrerix.app.bisu.domain.model.Brand
import tr.com.selrerix.app.bisu.presentation.screen.cart.deposit.BisuDepositWizardSelectionFragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems

class ShowBrandsSheetRef(private val fragment: BisuDepositWizardSelectionFragment) :
    (List<Brand>) -> Unit {
    override fun invoke(brands: List<Brand>) {
        @Suppress("DEPRECATION") MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            // Rows keep the order of the input, a brand with a null name shows as an empty row,
            // and an empty list gives an empty sheet.
            listItems(
                items = brands.map { it.name.orEmpty() },
                selection = DepositTextChanged(fragment)
            )
            // Tied to the fragment's view lifecycle, so the sheet is dismissed when that view is
            // destroyed.
            lifecycleOwner(fragment.viewLifecycleOwner)
            show()
        }
    }
}
