/*
 * Turns an (index, item) function into an index-only one by looking up items[index].
 */
package app.home.activeorders

class IndexedItemKeyMapper<T, R>(
    private val indexedFunction: Function2<Int, T, R>,
    private val items: List<T>,
) : Function1<Int, R> {
    override fun invoke(index: Int): R {
        return indexedFunction(index, items[index])
    }
}
