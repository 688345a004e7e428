/*
 * Walks a list either over a backing array slice or over one stored element, picking the branch by
 * the kind set in the constructor.
 */
package collections.persistent

class ArrayListIterator<out E> : BaseListIterator<E> {
    @Suppress("UNCHECKED_CAST")
    override fun next(): E = when (this.kind) {
        SPINE -> {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            source as Array<E>
            source[this.index++]
        }
        else -> {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            // Buffer mode has end 1, so from index 0 next yields the element once and moves index
            // to 1.
            this.index++
            source as E
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): E = when (this.kind) {
        SPINE -> {
            if (!hasPrevious()) {
                throw NoSuchElementException()
            }
            source as Array<E>
            source[--this.index]
        }
        else -> {
            if (!hasPrevious()) {
                throw NoSuchElementException()
            }
            this.index -= 1
            source as E
        }
    }

    private val kind: Int
    private val source: Any?

    companion object {
        private const val SPINE = 0
        private const val BUFFER = 1
    }

    constructor(index: Int, end: Int, root: Array<Any?>) : super(index, end) {
        this.kind = SPINE
        this.source = root
    }

    /**
     * Treats the buffer itself as the only element; passing index 1 starts the iterator past it,
     * ready for previous.
     */
    constructor(index: Int, buffer: Any?) : super(index, 1) {
        this.kind = BUFFER
        this.source = buffer
    }
}
