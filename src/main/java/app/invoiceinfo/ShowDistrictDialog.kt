/*
 * Shows a bottom sheet that lists the district names of the currently selected subcity and writes
 * the picked district into the view data. It reads the subcity from viewDataLiveData, but it
 * compares against and updates viewDataFlow. Nothing is shown when the view data, its subcity or
 * the subcity's district list is null.
 */
package app.invoiceinfo

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class ShowDistrictDialog(
    private val fragment: BisuCreateInvoiceInfoFragment
) : () -> Unit {
    override fun invoke() {
        val value = fragment.viewModel.viewDataLiveData.value
        if (value != null) {
            val subcity = value.subcity
            if (subcity != null) {
                val districts = subcity.districts
                if (districts != null) {
                    MaterialDialog(
                        fragment.requireContext(),
                        BottomSheet(LayoutMode.WRAP_CONTENT)
                    ).show {
                        // Districts without a name are left out of the rows. The callback rebuilds
                        // the same filtered list so that index maps back to the tapped entry. For
                        // example, with districts [A, null, B], tapping the second row gives index
                        // 1, and filtered [A, B][1] is B.
                        listItems(items = districts.mapNotNull { it.districtName }) { _, index, _ ->
                            val district = districts.filter { it.districtName != null }[index]
                            val viewModel = fragment.viewModel
                            // Picking the district that is already chosen changes nothing, so
                            // districtError stays. A different district replaces it and clears the
                            // error.
                            if (district.districtId != viewModel.viewDataFlow.value.district?.districtId) {
                                viewModel.viewDataFlow.update {
                                    it.copy(district = district, districtError = null)
                                }
                            }
                        }
                        // Binds the dialog to the fragment's view lifecycle rather than to the
                        // fragment itself.
                        lifecycleOwner(fragment.viewLifecycleOwner)
                    }
                }
            }
        }
    }
}
