package app.catalog

import app.selrerix.presentation.BannerContent
import app.selrerix.presentation.showDialog

// Shows the delete confirmation dialog for the swiped invoice info.
internal class InvoiceDeleteClickHandler(
    private val fragment: InvoiceInfosFragment
): (Int) -> Unit {

    /**
     * Runs as the swipe callback with the adapter position of the swiped row. That position must
     * still index the adapter's current list, or the lookup throws.
     */
    override fun invoke(position: Int) {
        // The invoice info is captured at swipe time, so the delete acts on this item even if the
        // list changes while the dialog is open.
        val invoiceInfo = fragment.adapter.currentList[position].invoiceInfo
        // The positive button launches the delete coroutine with this invoice info's id, and the
        // negative button has no handler. On dismiss, notifyItemChanged at the captured position
        // redraws the swiped row, so it is shown again.
        showDialog(
            message = BannerContent.BannerMessage(
                title = fragment.localized.getString("bisu:profileInvoiceInfoDeleteDialog:label:title"),
                subtitle = fragment.localized.getString("bisu:profileInvoiceInfoDeleteDialog:label:message"),
                secondaryAction = BannerContent.BannerAction(
                    text = fragment.localized.getString("bisu:profileInvoiceInfoDeleteDialog:button:positive"),
                    onClick = InvoiceDeleteAction(
                        fragment = fragment,
                        invoiceInfo = invoiceInfo
                    )
                ),
                tertiaryAction = BannerContent.BannerAction(
                    text = fragment.localized.getString("bisu:profileInvoiceInfoDeleteDialog:button:negative"),
                    onClick = null
                ),
                onDismiss = InvoiceItemRefreshAction(
                    fragment = fragment,
                    position = position
                )
            ),
            context = fragment.requireContext(),
            lifecycleOwner = fragment.viewLifecycleOwner
        )
    }
}
