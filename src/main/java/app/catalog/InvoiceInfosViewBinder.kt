/*
 * Applies each view-data state to the fragment. An empty item list shows the empty layout and
 * hides the list, and any other list does the opposite.
 */
package app.catalog

import android.view.View

// The binder that binds the view data of the fragment to the fragment.
internal class InvoiceInfosViewBinder(
    private val fragment: InvoiceInfosFragment
): (BisuInvoiceInfosViewData) -> Unit {

    override fun invoke(viewData: BisuInvoiceInfosViewData) {
        with(fragment) {
            binding.apply {
                layoutEmpty.visibility =
                    if (viewData.invoiceInfoItems.isEmpty()) View.VISIBLE
                    else View.GONE
                recyclerViewInvoiceInfos.visibility =
                    if (viewData.invoiceInfoItems.isEmpty()) View.GONE
                    else View.VISIBLE
                // The list is submitted even when it is empty, so rows from an earlier state are
                // cleared.
                adapter.submitList(viewData.invoiceInfoItems)
            }
        }
    }
}
