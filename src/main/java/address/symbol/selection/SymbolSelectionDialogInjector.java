package address.symbol.selection;

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol.BisuAddressSymbolSelectionDialog;

/**
 * Implemented by the component that generatedComponent() returns; onAttach casts it to this type.
 */
public interface SymbolSelectionDialogInjector {
    void injectBisuAddressSymbolSelectionDialog(BisuAddressSymbolSelectionDialog fragment);
}
