package app.catalog

import app.binding.CatalogItemBinding
import tr.com.selrerix.app.library.android.helper.BindingHolder

// The binder that binds the view data of an invoice info item
// to its view.
internal class InvoiceItemBinder(
    private val adapterHelper: BindingHolder<InvoiceInfoItem, CatalogItemBinding>
): (InvoiceInfoItem) -> Unit {

    /**
     * Runs for each item bound to this holder's row.
     */
    override fun invoke(viewData: InvoiceInfoItem) {
        adapterHelper.binding.apply {
            setCatalogItem(viewData)
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous item's data.
            executePendingBindings()
        }
    }
}
