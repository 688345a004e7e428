/*
 * Keys each active order row by its element id and ignores the index.
 */
package app.home.activeorders

object ActiveOrderItemIdFunction : Function2<Int, ActiveOrderItemViewState, Any?> {
    override fun invoke(
        index: Int,
        item: ActiveOrderItemViewState,
    ): Any? {
        return item.activeOrderElement.id
    }
}
