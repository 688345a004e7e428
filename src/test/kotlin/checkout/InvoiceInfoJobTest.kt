package checkout

import app.catalog.InvoiceDeleteClickHandler
import app.catalog.InvoiceInfosFragment
import app.model.LoadState
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner.build
import ixlato.mobi.waterboyandroid.AppRunner.call
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

/**
 * From the app's start: on the invoice infos tab of "addresses and invoices" an individual
 * and a corporate invoice info are created in the form, the individual one is opened from the
 * list and edited, and it is swiped away and the deletion confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceInfoJobTest {

    private fun remoteList(): List<InvoiceInfo> =
        (call { build<CoreInvoiceInfoRemoteDataSourceImpl>().getInvoiceInfos() } as LoadState.Success).data

    /** Fills the form opened from the list and saves it; the list is shown again. */
    private fun fillAndSave(activity: MainActivity, fill: BisuCreateInvoiceInfoFragment.() -> Unit) {
        AppRunner.reach(activity, R.id.bisuCreateInvoiceFragment)
        val form = AppRunner.shown<BisuCreateInvoiceInfoFragment>(activity)
        form.fill()
        form.binding.buttonSave.performClick()
        AppRunner.reach(activity, R.id.bisuAddressesAndInvoicesFragment)
    }

    @Test
    fun listCreateEditAndDeleteInvoiceInfos() {
        val activity = AppRunner.signedIn("5307001122")
        // Profile, "addresses and invoices", the invoice infos tab.
        AppRunner.open(activity, "bisu://bisu/profile?showBottomNavigation=true", R.id.bisuProfileFragment)
        activity.navController.navigate(R.id.action_bisuProfileFragment_to_bisuAddressesAndInvoicesFragment)
        AppRunner.reach(activity, R.id.bisuAddressesAndInvoicesFragment)
        val tabs = AppRunner.shown<BisuAddressesAndInvoiceInfosFragment>(activity)
        tabs.binding.tabLayout.getTabAt(1)!!.select()
        AppRunner.idleUntil { tabs.childFragmentManager.fragments.any { it is InvoiceInfosFragment } }
        fun list() = tabs.childFragmentManager.fragments.filterIsInstance<InvoiceInfosFragment>().first()

        list().binding.createInvoiceInfoButton.performClick()
        fillAndSave(activity) {
            requireView().findViewById<android.view.View>(R.id.radioButtonTypePersonal).performClick()
            binding.editTextName.setText("Ada")
            binding.editTextSurname.setText("Yilmaz")
            binding.editTextIdentityNumber.setText("12345678901")
        }
        list().binding.createInvoiceInfoButton.performClick()
        fillAndSave(activity) {
            requireView().findViewById<android.view.View>(R.id.radioButtonTypeCorporate).performClick()
            binding.editTextTitle.setText("Kaynak Su Ltd.")
            binding.editTextTaxOffice.setText("Kadikoy")
            binding.editTextTaxNumber.setText("1234567890")
        }
        assertTrue(AppRunner.idleUntil { list().adapter.itemCount == 2 })
        val personal = remoteList().single { it.type == InvoiceInfo.Type.PERSONAL }
        assertEquals("12345678901", personal.taxNumber)
        assertEquals("Kaynak Su Ltd.", remoteList().single { it.type == InvoiceInfo.Type.CORPORATE }.title)

        // The individual one, opened from the list: the form is filled from the server.
        val row = list().adapter.currentList.indexOfFirst { it.invoiceInfo.id == personal.id }
        list().binding.recyclerViewInvoiceInfos.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        fillAndSave(activity) {
            assertTrue(AppRunner.idleUntil { viewModel.viewDataFlow.value.name == "Ada" })
            binding.editTextSurname.setText("Kaya")
        }
        assertTrue(AppRunner.idleUntil { remoteList().first { it.id == personal.id }.surname == "Kaya" })

        // Swiped away, and the deletion confirmed.
        val position = list().adapter.currentList.indexOfFirst { it.invoiceInfo.id == personal.id }
        InvoiceDeleteClickHandler(list())(position)
        // the confirmation sheet slides up, and after the tap slides away before its action runs
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.buttonWarningAction).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppRunner.idleUntil { list().adapter.itemCount == 1 })
        assertEquals(listOf("Kaynak Su Ltd."), remoteList().map { it.title })
    }
}
