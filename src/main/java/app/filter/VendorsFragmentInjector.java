/*
 * BaseVendorsFragment casts its Hilt component to this type and calls this on attach.
 */
package app.filter;

import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsFragment;

public interface VendorsFragmentInjector {
    void injectBisuVendorsFragment(BisuVendorsFragment fragment);
}
