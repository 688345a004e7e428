package auth

import android.app.DownloadManager
import android.content.Context
import android.widget.Button
import androidx.core.net.toUri
import app.selrerix.orders.BisuOrdersDataSourceFor
import app.selrerix.orders.OrdersNetwork
import app.selrerix.orders.OrdersScreens
import app.selrerix.orders.tapRow
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J30's PDF viewer from the program's start: the invoice of a delivered market order, tapped in its
 * detail, opens in the PDF viewer (the Google Docs viewer in a web view); its download button hands
 * the PDF to the DownloadManager.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicePdfStartTest {

    @Test
    fun theInvoiceOpensInThePdfViewerAndDownloads() {
        val network = OrdersNetwork.ofTheApp()
        val orders = BisuOrdersDataSourceFor(network)
        val number = network.call { network.personWithAnOrder("5307006622").also { orders.completeOrder(Service.LMD, it) } }

        val app = OrdersScreens.launch()
        app.navController.navigate("bisu://bisu/orders".toUri())
        val list = app.await<BisuOrdersFragment>().getBinding2().recyclerView
        assertTrue(AppRunner.idleUntil { list.adapter?.itemCount == 1 })
        tapRow(list, 0)
        val actions = app.await<BisuOrderDetailFragment>().getBinding2().orderActionsView
        assertTrue(AppRunner.idleUntil { actions.childCount > 0 })
        (0 until actions.childCount).map { actions.getChildAt(it) as Button }.single { it.text == "Invoice" }.performClick()

        val viewer = app.await<PdfViewerFragment>().getBinding2()
        val pdf = network.backend.baseUrl().substringBefore("api/") + "invoices/$number.pdf"
        assertEquals("https://docs.google.com/gview?embedded=true&url=$pdf", shadowOf(viewer.webView).lastLoadedUrl)
        assertEquals("Invoice", viewer.toolbar.title)

        assertTrue(viewer.toolbar.menu.performIdentifierAction(R.id.downloadPdf, 0))
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertEquals(pdf, shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
