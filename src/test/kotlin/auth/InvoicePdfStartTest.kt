package auth

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import app.selrerix.orders.OrdersNetwork
import app.selrerix.orders.OrdersScreens
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.bisu.presentation.screen.webview.pdf.PdfViewerFragment

/**
 * The PDF viewer from the program's start: the invoice of a delivered market order, tapped in its
 * detail, opens in the PDF viewer (the Google Docs viewer in a web view); its download button hands
 * the PDF to the DownloadManager.
 */
@RunWith(RobolectricTestRunner::class)
class InvoicePdfStartTest {

    @Test
    fun theInvoiceOpensInThePdfViewerAndDownloads() {
        val network = OrdersNetwork.ofTheApp()
        val number = network.call { network.personWithADeliveredOrder("5307006622") }

        val app = OrdersScreens.launch()
        app.tapOrderAction("Invoice")

        val viewer = app.await<PdfViewerFragment>().getBinding2()
        val pdf = network.backend.baseUrl().substringBefore("api/") + "invoices/$number.pdf"
        assertEquals("https://docs.google.com/gview?embedded=true&url=${Uri.encode(pdf)}", shadowOf(viewer.webView).lastLoadedUrl)
        assertEquals("Invoice", viewer.toolbar.title)

        assertTrue(viewer.toolbar.menu.performIdentifierAction(R.id.downloadPdf, 0))
        val downloads = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertEquals(pdf, shadowOf(downloads.getRequest(0)).uri.toString())
    }
}
