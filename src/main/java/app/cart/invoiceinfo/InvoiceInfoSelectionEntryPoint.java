/*
 * Declares the injection method that HiltInjectedFragment calls on the generated component when it
 * attaches.
 */
package app.cart.invoiceinfo;

import tr.com.selrerix.app.bisu.presentation.screen.cart.invoiceInfo.BisuCartInvoiceInfoSelectionDialogFragment;

public interface InvoiceInfoSelectionEntryPoint {

    void injectInvoiceInfoDialog(BisuCartInvoiceInfoSelectionDialogFragment injectable);
}
