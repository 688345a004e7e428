/*
 * Sets up each binding holder of the invoice list. A click opens that item's invoice info for
 * editing through InvoiceOpenAction, and binding goes through InvoiceItemBinder.
 */
package app.catalog

import app.binding.CatalogItemBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

// The setup function of the invoice info items adapter.
internal class InvoiceAdapterSetup(
    private val fragment: InvoiceInfosFragment
): (BindingHolder<InvoiceInfoItem, CatalogItemBinding>) -> Unit {

    override fun invoke(holder: BindingHolder<InvoiceInfoItem, CatalogItemBinding>) {
        with(holder) {
            setClickListener(InvoiceOpenAction(fragment))
            onBind = InvoiceItemBinder(this)
        }
    }
}
