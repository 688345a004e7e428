/*
 * Exposes row processing as a suspend call for the view model.
 */
package app.cart.invoiceinfo

import kotlinx.coroutines.withContext
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionViewModel
import tr.com.selrerix.app.core.domain.model.InvoiceInfo

internal class ProcessInvoiceItemsReference(
    private val self: BisuCartInvoiceInfoSelectionViewModel,
) {

    /**
     * Runs the row building on the view model's dispatcher, then returns the list to the caller's
     * context.
     */
    suspend operator fun invoke(
        invoiceInfoItems: List<InvoiceInfo>,
        cart: Cart?
    ): List<InvoiceInfoItem> = withContext(self.dispatcher) {
        ProcessInvoiceItemsCoroutine(cart, self, invoiceInfoItems).execute()
    }
}
