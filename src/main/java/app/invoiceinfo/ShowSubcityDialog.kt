/*
 * Shows a bottom sheet that lists the named subcities of the selected city. Picking a different
 * subcity starts a coroutine that loads that subcity's details into the view data. Nothing is
 * shown when the view data, its city or the city's subcity list is null.
 */
package app.invoiceinfo

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class ShowSubcityDialog(
    private val fragment: BisuCreateInvoiceInfoFragment
) : () -> Unit {
    override fun invoke() {
        val value = fragment.viewModel.viewDataLiveData.value
        if (value != null) {
            val city = value.city
            if (city != null) {
                val subcities = city.subcities
                if (subcities != null) {
                    MaterialDialog(
                        fragment.requireContext(),
                        BottomSheet(LayoutMode.WRAP_CONTENT)
                    ).show {
                        // Unnamed subcities are dropped from the rows, and the callback filters
                        // the same way so that index points at the tapped entry. For example, [X,
                        // null, Y] with index 1 gives Y.
                        listItems(items = subcities.mapNotNull { it.name }) { _, index, _ ->
                            val selectedSubcity = subcities.filter { it.name != null }[index]
                            val viewModel = fragment.viewModel
                            // Reselecting the current subcity does nothing, so the loaded subcity
                            // and its district stay. Otherwise onSubcitySelectedCoroutine runs
                            // through launchDefault.
                            if (selectedSubcity.id != viewModel.viewDataFlow.value.subcity?.id) {
                                viewModel.launchDefault {
                                    viewModel.onSubcitySelectedCoroutine(selectedSubcity)
                                }
                            }
                        }
                        // Binds the dialog to the fragment's view lifecycle.
                        lifecycleOwner(fragment.viewLifecycleOwner)
                    }
                }
            }
        }
    }
}
