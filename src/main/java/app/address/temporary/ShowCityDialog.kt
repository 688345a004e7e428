/*
 * Opens a bottom-sheet list of the form's cities. When a different city is picked, it clears the
 * district, the subcity and the subcity list that came from the old city, then asks the view model
 * to load the new one. The list is built from the view model's LiveData, but the current choice is
 * compared and written through its formState flow.
 */
package app.address.temporary

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import kotlinx.coroutines.flow.update
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment

class ShowCityDialog(val fragment: BisuTemporaryAddressFragment) : () -> Unit {
    override fun invoke() {
        // No dialog opens until form state exists and its city list is non-null.
        val formState = fragment.viewModel.formStateLiveData.value ?: return
        val cities = formState.cities ?: return
        MaterialDialog(fragment.requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            listItems(items = cities.map { it.name ?: "" }) { _, index, _ ->
                val selectedCity = cities[index]
                // Picking the city that is already selected does nothing.
                if (selectedCity.id != fragment.viewModel.formState.value.findSelectedCity()?.id) {
                    fragment.viewModel.launchDefault {
                        fragment.viewModel.formState.update {
                            fragment.viewModel.formState.value.copy(
                                selectedCity = selectedCity,
                                selectedDistrict = null,
                                selectedSubcity = null,
                                subcities = null
                            )
                        }
                        fragment.viewModel.setLoading(false)
                        // Loads the chosen city with its subcities; it must carry a non-null id, or this throws.
                        fragment.viewModel.onCitySelected(selectedCity)
                    }
                }
            }
            // Ties the dialog to the view lifecycle, so it is dismissed when the view is
            // destroyed.
            lifecycleOwner(fragment.viewLifecycleOwner)
        }
    }
}
