package checkout

import android.app.Application
import app.invoice.CreateInvoiceInfoUseCase
import app.invoice.DeleteInvoiceInfoUseCase
import app.invoice.FetchInvoiceInfosUseCase
import app.invoice.UpdateInvoiceInfoUseCase
import app.model.LoadState
import app.network.source.CoreInvoiceInfoRemoteDataSourceImpl
import app.selrerix.storage.CoreInvoiceInfoLocalDataSourceImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.BisuInvoiceInfosViewModel
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import tr.com.selrerix.app.core.domain.model.InvoiceInfoRequest

/**
 * J24 (invoice information) as the app joins it until MainActivity starts: the invoice infos
 * screen's view model and the use cases of the form and of the list's swipe-to-delete, on the
 * app's data sources and Retrofit API against the backend stand-in. An individual and a corporate
 * invoice info are created, the individual one is edited, the list shows both, one is deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoiceInfosJobTest {
    private val network = CheckoutNetwork()

    @After
    fun stop() = network.stop()

    @Test
    fun createEditListAndDeleteInvoiceInfos() {
        val remote = CoreInvoiceInfoRemoteDataSourceImpl(network.apiCall, network.api(), network.json, network.localization)
        val local = CoreInvoiceInfoLocalDataSourceImpl(network.coreStore)
        runBlocking { network.signIn("5307001122") }

        val personal = runBlocking {
            CreateInvoiceInfoUseCase(remote, local).createInvoiceInfo(
                InvoiceInfoRequest(type = InvoiceInfo.Type.PERSONAL, name = "Ada", surname = "Yilmaz", taxNumber = "12345678901", address = "Moda Cd. 2")
            )
        }
        personal as LoadState.Success
        assertEquals(InvoiceInfo.Type.PERSONAL, personal.data.type)
        assertEquals("12345678901", personal.data.taxNumber)

        val corporate = runBlocking {
            CreateInvoiceInfoUseCase(remote, local).createInvoiceInfo(
                InvoiceInfoRequest(type = InvoiceInfo.Type.CORPORATE, title = "Kaynak Su Ltd.", taxOffice = "Kadikoy", taxNumber = "1234567890", name = "dropped")
            )
        }
        corporate as LoadState.Success
        // A corporate request is rebuilt from the corporate fields only.
        assertEquals(null, corporate.data.name)

        val edited = runBlocking {
            UpdateInvoiceInfoUseCase(remote, local).updateInvoiceInfo(
                personal.data.id, InvoiceInfoRequest(type = InvoiceInfo.Type.PERSONAL, name = "Ada", surname = "Kaya", taxNumber = "12345678901")
            )
        }
        assertTrue(edited is LoadState.Success)

        // The list screen: its view model fetches the list and shows what the local store holds.
        val list = BisuInvoiceInfosViewModel(local, FetchInvoiceInfosUseCase(remote, local), DeleteInvoiceInfoUseCase(remote, local), network.localization)
        list.state.observeForever { }
        assertTrue(idleUntil { list.state.value?.invoiceInfoItems?.size == 2 })
        assertEquals("Kaya", list.state.value!!.invoiceInfoItems!!.first { it.invoiceInfo.id == personal.data.id }.invoiceInfo.surname)

        // Swipe to delete: the server's list replaces the stored one.
        assertTrue(runBlocking { list.invoiceInfoAction.deleteInvoiceInfo(personal.data.id) } is LoadState.Success)
        assertTrue(idleUntil { list.state.value?.invoiceInfoItems?.size == 1 })
        assertEquals(listOf("Kaynak Su Ltd."), runBlocking { local.observeInvoiceInfos().first() }.map { it.title })
        assertEquals(listOf(corporate.data.id), (runBlocking { remote.getInvoiceInfos() } as LoadState.Success).data.map { it.id })
    }

    private fun idleUntil(done: () -> Boolean) = network.idleUntil(done)
}
