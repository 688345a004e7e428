/*
 * A key function that returns the item's index and ignores the item.
 */
package app.drawer

internal object KeySelector : (Int, BisuProfileViewData.MenuItemViewData) -> Int {
    override fun invoke(index: Int, item: BisuProfileViewData.MenuItemViewData): Int = index
}
