/*
 * Declares the inject method that HiltNewAddressMapFragment calls on its generated component.
 */
package app.profile.address;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.map.BisuProfileNewAddressMapFragment;

public interface NewAddressMapFragmentInjector {
    void inject(BisuProfileNewAddressMapFragment fragment);
}
