/*
 * Returns null for every index, but reading items[index] still throws when the index is out of
 * range.
 */
package app.home.activeorders

class NullItemContentFunction(private val items: List<ActiveOrderItemViewState>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
