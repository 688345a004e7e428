/*
 * Index lookup like IndexedItemMapper, but NullMapper makes every result null.
 */
package cart.ui

internal class IndexedItemMapperAlt(
    private val params: List<Any>,
    private val mapper: NullMapper
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = mapper(params[p1])
}
