package app.catalog

import app.hilt.addresses.AddressesAndInvoicesFragmentDirections

// The action that is triggered when an invoice info item is clicked.
internal class InvoiceOpenAction(
    private val fragment: InvoiceInfosFragment
): (InvoiceInfoItem) -> Unit {

    /**
     * Opens the same create-invoice destination as the create button, but with this item's id
     * instead of null.
     */
    override fun invoke(viewData: InvoiceInfoItem) =
        fragment.openUrl(
            AddressesAndInvoicesFragmentDirections.ActionBisuAddressesAndInvoicesFragmentToBisuCreateInvoiceFragment(
                id = viewData.invoiceInfo.id,
                shouldBeSelectedAfterCreated = false
            )
        )
}
