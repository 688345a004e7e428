package addresses

import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import addressusecase.DeleteAddressAndResetServiceUseCase
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.model.LoadState
import datasource.CartLocalDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol.BisuAddressSymbolSelectionDialog
import tr.com.selrerix.app.core.domain.model.AddressType
import usecase.address.FetchAddressesUseCase

/**
 * J17, from the app's start: a signed-in person adds an address on the map and in the form, with
 * its symbol, edits it, selects it for the cart and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class ManageAddressesJobTest {

    private fun addresses() = (call { build<FetchAddressesUseCase>().fetch() } as LoadState.Success).data

    @Test
    fun addEditSelectAndDelete() {
        val activity = AppRunner.launch().get() as MainActivity
        AppRunner.awaitFirstScreen(activity)
        AddressTestApp.logIn("5305550011")
        AddressTestApp.allowLocation()
        AddressTestApp.geocodeToModa()
        activity.navController.navigate(R.id.action_global_bisu_home_graph_cleared)
        AppRunner.reach(activity, R.id.bisuHomeFragment)

        // Add (the home address bar's "add"): the map, the form, the office symbol.
        activity.navController.navigate(Uri.parse(activity.getString(R.string.deep_link_bisu_create_address)))
        val form = NewAddressSteps.pinOnMap(activity)
        form.binding.noteInput.performClick()
        AppRunner.reach(activity, R.id.bisuAddressSymbolSelectionDialog2)
        val symbols = AppRunner.shown<BisuAddressSymbolSelectionDialog>(activity).binding.itemsList
        clickRow(symbols, AddressType.entries.indexOf(AddressType.OFFICE))
        AppRunner.reach(activity, R.id.bisuProfileSingleAddressFragment)
        assertEquals(AddressType.OFFICE, form.viewModel.currentState().addressType)
        NewAddressSteps.fillAndSave(activity, form, "Work")
        val added = addresses().single()
        assertEquals("Work", added.addressName)
        assertEquals(AddressType.OFFICE, added.type)
        assertEquals(340101, added.district?.districtId)

        // Edit: the saved address opens in the form.
        AppRunner.open(activity, Uri.parse("bisu://bisu/addresses/${added.id}/edit?state=102"), R.id.bisuProfileSingleAddressFragment)
        val edit = AppRunner.shown<BisuProfileSingleAddressFragment>(activity)
        assertTrue(AppRunner.idleUntil { edit.viewModel.currentState().findSelectedDistrict() != null })
        edit.binding.countryInput.setText("Studio")
        edit.binding.submitButton.performClick()
        assertTrue(AppRunner.idleUntil { addresses().single().addressName == "Studio" })

        // Select it for the cart, from the home screen's address selection.
        AppRunner.reach(activity, R.id.bisuHomeFragment)
        activity.navController.navigate(R.id.action_bisuHomeFragment_to_bisuAddressSelectionDialog)
        AppRunner.reach(activity, R.id.bisuAddressSelectionDialog)
        clickRow(AppRunner.shown<BisuAddressSelectionDialog>(activity).binding.recyclerView, 0)
        assertTrue(AppRunner.idleUntil { call { build<CartLocalDataSourceImpl>().fetchCart() }?.address?.id == added.id })

        // Delete (the list's confirmation dialog runs this).
        call { build<DeleteAddressAndResetServiceUseCase>().deleteAddress(added.id) }
        assertEquals(emptyList<Any>(), addresses())
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        assertTrue(AppRunner.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
