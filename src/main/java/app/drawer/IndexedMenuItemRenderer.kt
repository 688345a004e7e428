/*
 * Turns an item list and a two-argument renderer into an index-only function that passes each
 * index and its item on.
 */
package app.drawer

import app.drawer.BisuProfileViewData.MenuItemViewData

internal class IndexedMenuItemRenderer(
    private val renderer: (
        index: Int,
        item: MenuItemViewData
    ) -> Any,
    private val items: List<MenuItemViewData>
): (Int) -> Any {
    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[index]
        return renderer(index, item)

    }
}
