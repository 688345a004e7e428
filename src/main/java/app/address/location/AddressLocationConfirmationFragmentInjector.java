package app.address.location;

import tr.com.selrerix.app.bisu.presentation.screen.address.BisuAddressLocationConfirmationFragment;

// Implemented by the component that injects the fragment.
public interface AddressLocationConfirmationFragmentInjector {
    /**
     * Called at most once per fragment instance, guarded by the injected flag.
     */
    void injectAddressLocationConfirmationFragment(BisuAddressLocationConfirmationFragment bisuAddressLocationConfirmationFragment);
}
