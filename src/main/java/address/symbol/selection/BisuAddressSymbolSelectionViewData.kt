/*
 * Carries the current selection, the offered address types and a text-localizing function for one
 * render.
 */
package address.symbol.selection

import tr.com.selrerix.app.core.domain.model.AddressType

data class BisuAddressSymbolSelectionViewData(
    val selectedAddressType: AddressType,
    val availableAddressTypes: List<AddressType>,
    val localizeText: (String) -> String
)
