/*
 * Tracks a cursor index below end and answers list-iterator position queries from it.
 */
package collections.persistent

abstract class BaseListIterator<out E>(var index: Int, var end: Int) : ListIterator<E> {
    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    override fun hasNext(): Boolean = index < end
}
