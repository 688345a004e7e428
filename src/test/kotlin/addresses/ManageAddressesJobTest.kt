package addresses

import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import android.net.Uri
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosFragment
import app.binding.AddressBinding
import app.home.Views
import auth.AuthSteps
import bisu.profile.addresses.ProfileAddressesFragment
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import tr.com.selrerix.app.library.android.helper.BindingHolder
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
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol.BisuAddressSymbolSelectionDialog
import tr.com.selrerix.app.core.domain.model.AddressType
import usecase.address.FetchAddressesUseCase

/**
 * From the app's start: a signed-in person adds an address on the map and in the form, with
 * its symbol, selects it for the cart from the home's address bar, and edits and deletes it from
 * the profile's list of addresses.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // Select it for the cart: the home's address bar opens the choice of address.
        AppRunner.reach(activity, R.id.bisuHomeFragment)
        AppRunner.tap(AppRunner.shown<BisuHomeFragment>(activity).binding.addressView, "the home's address bar")
        AppRunner.reach(activity, R.id.bisuAddressSelectionDialog)
        clickRow(AppRunner.shown<BisuAddressSelectionDialog>(activity).binding.recyclerView, 0)
        assertTrue(AppRunner.idleUntil { call { build<CartLocalDataSourceImpl>().fetchCart() }?.address?.id == added.id })

        // Edit: the profile's list of addresses shows it (its name over the address); a tap on the
        // row opens it in the form.
        AppRunner.reach(activity, R.id.bisuHomeFragment)
        AuthSteps.openProfile(activity)
        AuthSteps.tapText(activity, "Addresses and invoice information")
        AppRunner.reach(activity, R.id.bisuAddressesAndInvoicesFragment)
        val row = { addressRow(activity) }
        assertTrue(AppRunner.idleUntil { row() != null })
        assertEquals(listOf("Work", added.summary), Views.texts(row()!!.itemView))
        AppRunner.screenshot(activity.window.decorView, "profile-addresses")
        AppRunner.tap(row()!!.itemView, "the address row")
        AppRunner.reach(activity, R.id.bisuProfileSingleAddressFragment)
        val edit = AppRunner.shown<BisuProfileSingleAddressFragment>(activity)
        assertTrue(AppRunner.idleUntil { edit.viewModel.currentState().findSelectedDistrict() != null })
        edit.binding.countryInput.setText("Studio")
        edit.binding.submitButton.performClick()
        assertTrue(AppRunner.idleUntil { addresses().single().addressName == "Studio" })

        // Delete: the row's delete icon, then the confirmation's positive button.
        AppRunner.reach(activity, R.id.bisuAddressesAndInvoicesFragment)
        assertTrue(AppRunner.idleUntil { row()?.let { "Studio" in Views.texts(it.itemView) } == true })
        AppRunner.tap(((row() as BindingHolder<*, *>).binding as AddressBinding).endIcon, "the row's delete icon")
        AuthSteps.tapInDialog("Yes, confirm")
        assertTrue(AppRunner.idleUntil { addresses().isEmpty() })
        // The list no longer shows the deleted (last) address.
        assertTrue(AppRunner.idleUntil { row() == null })
    }

    /** The first row of the profile's address list, once the list has laid it out. */
    private fun addressRow(activity: MainActivity): RecyclerView.ViewHolder? {
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<BisuAddressesAndInvoiceInfosFragment>().lastOrNull() ?: return null
        val list = screen.childFragmentManager.fragments.filterIsInstance<ProfileAddressesFragment>().firstOrNull()?.binding?.list
        return list?.findViewHolderForAdapterPosition(0)
    }

    private fun clickRow(list: RecyclerView, position: Int) {
        assertTrue(AppRunner.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
