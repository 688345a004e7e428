/*
 * Implemented by the component that VendorDetailBaseFragment casts generatedComponent() to.
 */
package vendordetail;

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment;

public interface VendorDetailInjector {
  void injectVendorDetailFragment(BisuVendorDetailFragment bisuVendorDetailFragment);
}
