/*
 * Maps the item at an index through mapper, and an out-of-range index throws.
 */
package cart.ui

internal class IndexedItemMapper(
    private val params: List<Any>,
    private val mapper: (Any) -> Any
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = mapper(params[p1])
}
