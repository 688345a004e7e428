/*
 * Placement lambda that places every item in list order, but places excludeItem last, after the
 * loop, which draws it above the rest at equal zIndex.
 */
package lazy

import androidx.compose.ui.layout.Placeable

class PlaceItemsAction(
    private val items: List<PlaceableItem>,
    private val excludeItem: PlaceableItem?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (i in items.indices) {
            val placeItem = items[i]
            // Identity check, so an equal but distinct item is still placed here.
            if (placeItem !== excludeItem) {
                placeItem.place(scope)
            }
        }
        excludeItem?.place(scope)
    }
}
