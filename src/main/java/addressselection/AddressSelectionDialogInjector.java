package addressselection;

import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog;

/**
 * Implemented by the component that generatedComponent() returns; onAttach casts it to this type.
 */
public interface AddressSelectionDialogInjector {
    void injectBisuAddressSelectionDialog(BisuAddressSelectionDialog fragment);
}
