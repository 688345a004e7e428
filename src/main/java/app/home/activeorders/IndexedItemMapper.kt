/*
 * Maps an index to transform(items[index]); the index itself is not passed to transform.
 */
package app.home.activeorders

class IndexedItemMapper<in T, out R>(
    private val items: List<T>,
    private val transform: Function1<T, R>,
) : Function1<Int, R> {
    override fun invoke(index: Int): R {
        return transform(items[index])
    }
}
