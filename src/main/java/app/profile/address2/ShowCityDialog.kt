/*
 * Opens a bottom-sheet list of the cities held in the view model's UI state, with each row
 * labelled by city name. It passes the same list to CitySelectedHandler, so a tapped index
 * resolves to its city. It does nothing when no city list is loaded.
 */
package app.profile.address2

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment

internal class ShowCityDialog(
    private val fragment: BisuProfileSingleAddressFragment
) : () -> Unit {
    override operator fun invoke() {
        val cities = fragment.viewModel.uiState.value?.cities ?: return
        val dialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.listItems(
            items = cities.map { it.name ?: "" },
            selection = CitySelectedHandler(fragment, cities)
        )
        // Ties the dialog to the fragment's view lifecycle, so it is dismissed when that view is
        // destroyed.
        dialog.lifecycleOwner(fragment.viewLifecycleOwner)
        dialog.show()
    }
}
