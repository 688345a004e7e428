/*
 * Acts as a function object that feeds each new view data's item list, passed unchanged even when
 * null, into the dialog fragment's adapter.
 */
package app.cart.invoiceinfo

import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionDialogFragment

class InvoiceSelectionClickHandler(
    private val fragment: BisuCartInvoiceInfoSelectionDialogFragment
) : (BisuCartInvoiceInfoSelectionViewData) -> Unit {
    override fun invoke(data: BisuCartInvoiceInfoSelectionViewData) {
        fragment.adapter.submitList(data.invoiceInfoItemList)
    }
}
