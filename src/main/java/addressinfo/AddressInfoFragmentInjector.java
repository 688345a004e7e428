package addressinfo;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info.BisuCreateAddressInfoFragment;

/**
 * Implemented by the component that generatedComponent() returns; onAttach casts it to this type.
 */
public interface AddressInfoFragmentInjector {
    void injectBisuCreateAddressInfoFragment(BisuCreateAddressInfoFragment fragment);
}
