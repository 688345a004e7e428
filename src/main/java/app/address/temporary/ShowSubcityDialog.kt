/*
 * Opens a bottom-sheet list of the form's subcities. A newly picked subcity goes to the view model
 * in a coroutine started with launchDefault. Unlike city selection, nothing in the form is cleared
 * here first.
 */
package app.address.temporary

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment

class ShowSubcityDialog(val fragment: BisuTemporaryAddressFragment) : () -> Unit {
    override fun invoke() {
        // Nothing opens until form state and its subcity list both exist.
        val formState = fragment.viewModel.formStateLiveData.value ?: return
        val subcities = formState.subcities ?: return
        MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            listItems(items = subcities.map { it.name ?: "" }) { _, index, _ ->
                val selectedSubcity = subcities[index]
                // Matching ids, including both being null, skip the reload.
                if (selectedSubcity.id != fragment.viewModel.formState.value.findSelectedSubcity()?.id) {
                    fragment.viewModel.launchDefault {
                        // Loads the chosen subcity with its districts.
                        fragment.viewModel.onSubcitySelected(selectedSubcity)
                    }
                }
            }
            lifecycleOwner(fragment.viewLifecycleOwner)
        }
    }
}
