/*
 * Injection entry point that the single-address base fragment reaches by casting its component.
 */
package app.profile.address2;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment;

public interface SingleAddressFragmentInjector {
    void inject(BisuProfileSingleAddressFragment bisuProfileSingleAddressFragment);
}
