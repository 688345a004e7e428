package app.catalog

// Redraws the invoice info item at the given position.
internal class InvoiceItemRefreshAction(
    private val fragment: InvoiceInfosFragment,
    private val position: Int
): () -> Unit {

    /**
     * Rebinds the row so a swiped-out item is drawn in place again.
     */
    override fun invoke() {
        fragment.adapter.notifyItemChanged(position)
    }
}
