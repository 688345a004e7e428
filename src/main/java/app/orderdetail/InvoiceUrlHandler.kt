/*
 * Opens an invoice URL in the PDF viewer through the fragment's openUrl, titled with the localized
 * invoice title looked up on each call.
 */
package app.orderdetail

import app.navigation.BisuDirections
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.order.detail.BisuOrderDetailFragment

class InvoiceUrlHandler(
    private val fragment: BisuOrderDetailFragment,
) : (String) -> Unit {

    override fun invoke(url: String) {
        val title = fragment.localized.getString("bisu:orders:label:invoiceTitle")
        fragment.openUrl(BisuDirections.ActionGlobalPdfViewerFragment(title, url))
    }
}
