package app.drawer

import app.drawer.BisuProfileViewData.MenuItemViewData

class MenuItemContentType(
    private val items: List<MenuItemViewData>
):(Int)-> Any?{
    /**
     * Every row reports the same content type, so all rows share one type.
     */
    override fun invoke(index: Int): Any? {
        // Still indexes items, so an out-of-range index throws.
        return items[index].let {
            "MenuItem"
        }
    }
}
