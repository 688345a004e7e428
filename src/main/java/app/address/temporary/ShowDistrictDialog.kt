/*
 * Opens a bottom-sheet list of the form's districts. A newly picked district is stored straight
 * into the view model's formState, with no loading step and no further call.
 */
package app.address.temporary

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment

class ShowDistrictDialog(val fragment: BisuTemporaryAddressFragment) : () -> Unit {
    override fun invoke() {
        // Returns silently when form state or its district list is missing.
        val formState = fragment.viewModel.formStateLiveData.value ?: return
        val districts = formState.districts ?: return
        MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            // Districts with no name show as blank rows; the tapped index maps back into the same
            // list.
            listItems(items = districts.map { it.districtName ?: "" }) { _, index, _ ->
                val district = districts[index]
                // Reselecting the current district changes nothing.
                if (district.districtId != fragment.viewModel.formState.value.findSelectedDistrict()?.districtId) {
                    // A new district clears only its own error; city and subcity stay chosen.
                    fragment.viewModel.formState.update {
                        it.copy(
                            selectedDistrict = district,
                            districtError = null
                        )
                    }
                }
            }
            // Dismisses the sheet along with the fragment's view lifecycle.
            lifecycleOwner(fragment.viewLifecycleOwner)
        }
    }
}
