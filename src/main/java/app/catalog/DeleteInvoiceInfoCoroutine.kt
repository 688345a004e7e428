/*
 * Wraps one invoice-info deletion as a suspendable callable, forwarding the stored id to the view
 * model's invoice-info action.
 */
package app.catalog

import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.BisuInvoiceInfosViewModel

class DeleteInvoiceInfoCoroutine(
    private val viewModel: BisuInvoiceInfosViewModel,
    private val invoiceInfoId: String
) {

    suspend operator fun invoke(): Any? {
        return viewModel.invoiceInfoAction.deleteInvoiceInfo(invoiceInfoId)
    }
}
