package bisu.profile.addresses;

// Implemented by the component that injects the fragment.
public interface ProfileAddressesFragmentInjector {
    /**
     * Invoked once per fragment from onAttach, behind the injected flag.
     */
    void injectProfileAddressesFragment(ProfileAddressesFragment profileAddressesFragment);
}
