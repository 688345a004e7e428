/*
 * Derives a persistent list's bulk and lookup operations from indexOf, removeAt, a builder and
 * listIterator(index) that subclasses supply.
 */
package collections.persistent

import kotlinx.collections.immutable.PersistentList

abstract class BasePersistentList<out E> : AbstractList<E>(), PersistentList<E> {
    /**
     * Goes through a builder so all elements are added in one batch before a single new list is
     * built.
     */
    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E> {
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    final override fun remove(element: @UnsafeVariance E): PersistentList<E> {
        val index = indexOf(element)
        // Only the first match is removed; with no match the same instance comes back unchanged.
        return if (index == -1) this else removeAt(index)
    }

    final override fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E> {
        return removeAll { it in elements }
    }

    final override fun contains(element: @UnsafeVariance E): Boolean {
        return indexOf(element) != -1
    }

    final override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean {
        return elements.all { contains(it) }
    }

    final override fun subList(fromIndex: Int, toIndex: Int) = super<PersistentList>.subList(fromIndex, toIndex)
    final override fun iterator(): Iterator<E> = listIterator(0)
    final override fun listIterator(): ListIterator<E> = listIterator(0)
}
