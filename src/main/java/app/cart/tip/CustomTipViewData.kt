/*
 * Holds the immutable state of one custom tip row. Equality over every field, including locale,
 * decides whether the row is redrawn.
 */
package app.cart.tip

import tr.com.selrerix.app.bisu.domain.model.Tip
import java.util.Locale

internal data class CustomTipViewData(
    val tip: Tip,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val selectedValue: Double?,
    val defaultText: String?,
    val isInEditMode: Boolean,
    val locale: Locale = Locale("tr", "TR"),
) {
    internal companion object
}
