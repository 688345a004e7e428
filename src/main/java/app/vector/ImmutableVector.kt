/*
 * Implements an immutable list backed by one flat array: reads index the array directly and
 * appends copy it. addAll keeps the flat form while the result holds at most 32 elements. Beyond
 * that it hands off to a PersistentVectorBuilder seeded with this array, so larger lists take the
 * builder's form.
 */
package app.vector

import bz.a_2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList

/**
 * A vector that keeps all of its elements in a single array.
 */
class ImmutableVector<out E>(
    private val elements: Array<Any?>,
) : AbstractImmutableVector<E>(), ImmutableList<E> {
    override val size: Int get() = elements.size

    fun addAll(elements: List<@UnsafeVariance E>): PersistentList<E> {
        // up to 32 elements still fit in a single array
        return if (this.elements.size + elements.size <= 32) {
            // Example: 20 elements plus 10 gives a 30-slot copy, and the new items fill slots 20
            // to 29.
            val newTailAsArray = this.elements.copyOf(this.elements.size + elements.size)
            var tailIndex= this.elements.size
            for (element in elements) {
                newTailAsArray[tailIndex++] = element
            }
            // The result is a new vector; this one's array is only read, never changed.
            ImmutableVector(newTailAsArray)
        } else {
            builder().apply { addAll(elements) }.build()
        }
    }

    override fun get(index: Int): E {
        a_2.l(index, size)
        @Suppress("UNCHECKED_CAST")
        return elements[index] as E
    }

    fun builder(): PersistentVectorBuilder<@UnsafeVariance E> {
        return PersistentVectorBuilder(this, null, elements, 0)
    }

    override fun indexOf(element: @UnsafeVariance E): Int = elements.indexOf(element)
    override fun lastIndexOf(element: @UnsafeVariance E): Int = elements.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<E> {
        a_2.n(index, size)
        return VectorListIterator(
            index,
            size,
            elements
        )
    }

    companion object {
        val EMPTY = ImmutableVector<Any?>(arrayOf())
    }

}
