/*
 * Describes one symbol row: its address type, its selected flag, and how its text is localized.
 */
package address.symbol.selection

import tr.com.selrerix.app.core.domain.model.AddressType

data class BisuSymbolItemViewData(
    val isSelected: Boolean,
    val addressType: AddressType,
    val localizeText: (String) -> String
)
