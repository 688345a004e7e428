/*
 * Renders a view data snapshot into the fragment's data binding.
 */
package app.invoiceinfo

import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment

class ViewDataSubmitLambda(
    private val pick: BisuCreateInvoiceInfoFragment,
) : (InvoiceInfoViewData) -> Unit {
    override fun invoke(viewData: InvoiceInfoViewData) {
        pick.binding.apply {
            setForm(viewData)
            // Makes the binding apply the new form right away instead of waiting for the next
            // frame.
            executePendingBindings()
        }
    }
}
