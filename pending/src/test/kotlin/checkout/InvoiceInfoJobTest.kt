package checkout

import app.catalog.InvoiceDeleteAction
import app.catalog.InvoiceInfosFragment
import app.invoice.FetchInvoiceInfosUseCase
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.model.LoadState
import checkout.CheckoutTestApp.build
import checkout.CheckoutTestApp.call
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

/**
 * J24, from the app's start: an individual invoice info is created and edited in the form, a
 * corporate one is created, both are listed on the invoice infos tab, and one is deleted there.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceInfoJobTest {

    private fun remoteList(): List<InvoiceInfo> =
        (call { build<CoreInvoiceInfoRemoteDataSourceImpl>().getInvoiceInfos() } as LoadState.Success).data

    @Test
    fun listCreateEditAndDeleteInvoiceInfos() {
        val activity = AppRunner.launch().get()
        AppRunner.awaitFirstScreen(activity)
        CheckoutTestApp.logIn("5307001122")

        // An individual invoice info, typed into the form.
        CheckoutTestApp.open(activity, "bisu://bisu/invoice-infos/create?shouldBeSelectedAfterCreated=false", R.id.bisuCreateInvoiceFragment)
        var form = CheckoutTestApp.shown<BisuCreateInvoiceInfoFragment>(activity)
        form.requireView().findViewById<android.widget.RadioButton>(R.id.radioButtonTypePersonal).performClick()
        form.binding.editTextName.setText("Ada")
        form.binding.editTextSurname.setText("Yilmaz")
        form.binding.editTextIdentityNumber.setText("12345678901")
        form.binding.editTextAddress.setText("Moda Cd. 2")
        assertTrue(AppRunner.idleUntil { form.viewModel.viewDataFlow.value.surname == "Yilmaz" })
        form.binding.buttonSave.performClick()
        assertTrue(AppRunner.idleUntil { remoteList().any { it.name == "Ada" } })
        val personal = remoteList().first { it.name == "Ada" }
        assertEquals(InvoiceInfo.Type.PERSONAL, personal.type)
        assertEquals("12345678901", personal.taxNumber)

        // The same invoice info opened again by its id: the form is filled from the server, and the
        // new surname is saved.
        AppRunner.idleUntil { activity.navController.currentDestination?.id != R.id.bisuCreateInvoiceFragment }
        activity.navController.navigate(R.id.bisuCreateInvoiceFragment, android.os.Bundle().apply { putString("id", personal.id) })
        CheckoutTestApp.reach(activity, R.id.bisuCreateInvoiceFragment)
        form = CheckoutTestApp.shown(activity)
        assertTrue(AppRunner.idleUntil { form.viewModel.viewDataFlow.value.name == "Ada" })
        assertTrue(form.viewModel.viewDataFlow.value.isEditing)
        form.binding.editTextSurname.setText("Kaya")
        form.binding.buttonSave.performClick()
        assertTrue(AppRunner.idleUntil { remoteList().first { it.id == personal.id }.surname == "Kaya" })

        // A corporate invoice info.
        AppRunner.idleUntil { activity.navController.currentDestination?.id != R.id.bisuCreateInvoiceFragment }
        CheckoutTestApp.open(activity, "bisu://bisu/invoice-infos/create?shouldBeSelectedAfterCreated=false", R.id.bisuCreateInvoiceFragment)
        form = CheckoutTestApp.shown(activity)
        form.requireView().findViewById<android.widget.RadioButton>(R.id.radioButtonTypeCorporate).performClick()
        form.binding.editTextTitle.setText("Kaynak Su Ltd.")
        form.binding.editTextTaxOffice.setText("Kadikoy")
        form.binding.editTextTaxNumber.setText("1234567890")
        assertTrue(AppRunner.idleUntil { form.viewModel.viewDataFlow.value.type == InvoiceInfo.Type.CORPORATE })
        form.binding.buttonSave.performClick()
        assertTrue(AppRunner.idleUntil { remoteList().any { it.title == "Kaynak Su Ltd." } })

        // The invoice infos tab lists both, and the individual one is deleted there.
        activity.navController.navigate(R.id.bisuAddressesAndInvoicesFragment)
        CheckoutTestApp.reach(activity, R.id.bisuAddressesAndInvoicesFragment)
        call { build<FetchInvoiceInfosUseCase>().fetchInvoiceInfos() }
        val addresses = CheckoutTestApp.shown<tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosFragment>(activity)
        addresses.binding.viewPager.currentItem = 1
        val list = addresses.childFragmentManager.fragments.filterIsInstance<InvoiceInfosFragment>().first()
        assertTrue(AppRunner.idleUntil { list.adapter.itemCount == 2 })
        InvoiceDeleteAction(list, list.adapter.currentList.first { it.invoiceInfo.id == personal.id }.invoiceInfo)()
        assertTrue(AppRunner.idleUntil { list.adapter.itemCount == 1 })
        assertEquals(listOf("Kaynak Su Ltd."), remoteList().map { it.title })
    }
}
