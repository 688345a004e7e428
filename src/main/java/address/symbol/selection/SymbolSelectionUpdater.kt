/*
 * Applies a view-data model to the dialog. It first refreshes the dialog's binding and runs its
 * pending bindings, then maps each available address type to a row item and submits that list to
 * the dialog's adapter.
 */
package address.symbol.selection

import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.symbol.BisuAddressSymbolSelectionDialog

internal class SymbolSelectionUpdater(
    private val dialog: BisuAddressSymbolSelectionDialog
) : (BisuAddressSymbolSelectionViewData) -> Unit {

    override fun invoke(model: BisuAddressSymbolSelectionViewData) {
        val binding = dialog.binding
        binding.refreshViews()
        binding.executePendingBindings()
        // One item per available type, marked when it is the selected one
        val collections = model.availableAddressTypes.map { addressType ->
            val isSelected = addressType == model.selectedAddressType
            BisuSymbolItemViewData(
                isSelected = isSelected,
                addressType = addressType,
                localizeText = model.localizeText
            )
        }
        dialog.adapter.value.submitList(collections)
    }
}
