package app.address.temporary;

import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment;

/**
 * Implemented by the component that generatedComponent() returns; onAttach casts it to this type.
 */
public interface TemporaryAddressFragmentInjector {
    void injectBisuTemporaryAddressFragment(BisuTemporaryAddressFragment fragment);
}
