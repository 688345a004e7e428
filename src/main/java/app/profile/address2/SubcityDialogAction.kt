/*
 * Shows a bottom-sheet list of the subcities held in the view model's uiState and applies the
 * user's pick. Picking a different subcity stores it, clears the subcity and district errors and
 * the chosen district, then launches a districts load for the new subcity's id. The dialog is
 * bound to the fragment's view lifecycle.
 */
package app.profile.address2

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment

internal class SubcityDialogAction(
    private val fragment: BisuProfileSingleAddressFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // If uiState has no value or no subcities list, no dialog is shown.
        fragment.viewModel.uiState.value?.subcities?.let { subcities ->
            MaterialDialog(
                fragment.requireContext(),
                BottomSheet(layoutMode = LayoutMode.WRAP_CONTENT)
            ).run {
                // Items are the names in list order, with null names shown blank, so the selected
                // position indexes straight back into subcities.
                listItems(
                    items = subcities.map { it.name.orEmpty() },
                    selection = { _, position, _ ->
                        with(fragment) {
                            binding.stateLayout.run {
                                isEnabled = false
                                error = null
                            }
                            val selectedSubcity = subcities[position]
                            viewModel.run {
                                // Choosing the subcity that is already selected changes nothing
                                // and fetches no districts.
                                if (currentState().selectedSubcity != selectedSubcity) {
                                    // A new subcity invalidates the chosen district
                                    state.update {
                                        it.copy(
                                            selectedSubcity = selectedSubcity,
                                            subcityError = null,
                                            selectedDistrict = null,
                                            districtError = null
                                        )
                                    }
                                    // The id comes from findSelectedSubcity on the updated state;
                                    // if that finds nothing or the id is null, no load starts.
                                    currentState().findSelectedSubcity()?.id?.let {
                                        launchDefault { getDistricts(this@run, it) }
                                    }
                                }
                            }
                        }
                    }
                )
                lifecycleOwner(fragment.viewLifecycleOwner)
            }.show()
        }
    }
}
