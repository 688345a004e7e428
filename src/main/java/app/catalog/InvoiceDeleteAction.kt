package app.catalog

import presentation.base.launchDefault
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

// The action that is triggered when the delete action of the invoice
// info is pressed.
internal class InvoiceDeleteAction(
    private val fragment: InvoiceInfosFragment,
    private val invoiceInfo: InvoiceInfo
): () -> Unit {

    /**
     * Only the id is passed on. The deletion runs as a coroutine launched from the fragment's view
     * model.
     */
    override fun invoke() {
        with(fragment.viewModel) {
            launchDefault {
                DeleteInvoiceInfoCoroutine(
                    viewModel = this@with,
                    invoiceInfoId = invoiceInfo.id
                )()
            }
        }
    }
}
