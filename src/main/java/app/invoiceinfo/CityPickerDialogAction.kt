/*
 * Shows the cities from the view model's view data as a bottom-sheet list. When the user picks a
 * city other than the current one, it loads that city's details in a coroutine launched on the
 * view model and writes the city into the view data, clearing the subcity and district. The class
 * is a function object, so invoking it opens the dialog. If there is no view data or no city list,
 * it shows nothing.
 */
package app.invoiceinfo

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import kotlinx.coroutines.flow.update
import app.model.LoadState
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

internal class CityPickerDialogAction(
    private val fragment: BisuCreateInvoiceInfoFragment
) : () -> Unit {
    override operator fun invoke() {
        val invoiceInfoViewData = fragment.viewModel.viewDataLiveData.value
        invoiceInfoViewData?.cities?.let { availableCities ->
            MaterialDialog(
                fragment.requireContext(),
                BottomSheet(LayoutMode.WRAP_CONTENT)
            )
                .show {
                    listItems(items = availableCities.mapNotNull { city -> city.name }) { _, position, _ ->
                        val selectedCity = availableCities.filter { city -> city.name != null }[position]
                        val currentSelectedCityId =
                            fragment.viewModel.viewDataFlow.value.city?.id
                        // Choosing the city that is already selected does nothing, so its subcity
                        // and district are kept.
                        if (selectedCity.id != currentSelectedCityId) {
                            fragment.viewModel.launchDefault {
                                // Every listed city must have a non-null id. The refresh skips any
                                // cached copy, and the detailed city carries its subcities.
                                val loadState = fragment.viewModel.locationDataSource.getCity(
                                    selectedCity.id!!,
                                    true,
                                    true
                                )
                                (loadState as? LoadState.Success)?.data?.let { city ->
                                    // A newly chosen city invalidates the earlier subcity and district
                                    fragment.viewModel.viewDataFlow.update {
                                        it.copy(
                                            city = city,
                                            cityError = null,
                                            subcity = null,
                                            district = null
                                        )
                                    }
                                }
                                // The load state is the block's result, whether the load succeeded
                                // or failed.
                                loadState
                            }
                        }
                    }
                    // Ties the dialog to the fragment's view lifecycle rather than the fragment's
                    // own.
                    lifecycleOwner(fragment.viewLifecycleOwner)
                }
        }
    }

}
