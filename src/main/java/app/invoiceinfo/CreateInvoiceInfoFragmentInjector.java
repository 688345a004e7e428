/*
 * BaseCreateInvoiceInfoFragment casts its Hilt component to this type and calls this method when
 * the fragment attaches.
 */
package app.invoiceinfo;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.invoiceInfos.create.BisuCreateInvoiceInfoFragment;

public interface CreateInvoiceInfoFragmentInjector {
    void injectBisuCreateInvoiceInfoFragment(BisuCreateInvoiceInfoFragment fragment);
}
