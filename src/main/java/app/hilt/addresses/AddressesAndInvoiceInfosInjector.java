/*
 * The base fragment casts its component to this interface to inject
 * BisuAddressesAndInvoiceInfosFragment.
 */
package app.hilt.addresses;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addressesandinvoices.BisuAddressesAndInvoiceInfosFragment;

public interface AddressesAndInvoiceInfosInjector {
  void inject(BisuAddressesAndInvoiceInfosFragment fragment);
}
