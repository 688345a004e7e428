/*
 * Holds the state of one preset tip row; all three fields feed its equality.
 */
package app.cart.tip

import tr.com.selrerix.app.bisu.domain.model.Tip

internal data class TipViewData(val tip: Tip, val isSelected: Boolean, val isEnabled: Boolean) {
    internal companion object
}
