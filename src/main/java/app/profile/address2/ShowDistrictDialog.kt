/*
 * Opens a bottom-sheet list of the districts held in the view model's UI state and passes the same
 * list to DistrictSelectedHandler, so a tapped index resolves to its district. It returns early
 * while no district list is present.
 */
package app.profile.address2

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment

internal class ShowDistrictDialog(
    private val fragment: BisuProfileSingleAddressFragment
) : () -> Unit {
    override operator fun invoke() {
        // CitySelectedHandler sets districts to null when a new city is picked, so this dialog
        // will not open until districts are loaded again.
        val districts = fragment.viewModel.uiState.value?.districts ?: return
        val dialog = MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.listItems(
            items = districts.map { it.districtName ?: "" },
            selection = DistrictSelectedHandler(fragment, districts)
        )
        dialog.lifecycleOwner(fragment.viewLifecycleOwner)
        dialog.show()
    }
}
