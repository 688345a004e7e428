package app.vector

import collections.persistent.BaseListIterator

/**
 * Iterator over the leaves of a vector's root trie. [index] runs up to [end], the number of elements held in the
 * trie, and [path] holds the nodes from the root down to the current leaf.
 */
internal class TrieIterator<out T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int
) : BaseListIterator<T>(index, size) {

    var height: Int = height
    /**
     * One node per level: path[0] is the root and path[height - 1] the current leaf.
     */
    var path = arrayOfNulls<Any?>(height)

    // true once index has reached size; the path then still points at the last leaf
    var atLeafBoundary: Boolean = index == size

    init {
        path[0] = root
        // Index equal to size has no leaf of its own, so the path is built for index - 1 and left
        // on the last leaf.
        val lastNodeIdx = if (atLeafBoundary) 1 else 0

        atLeafBoundary = lastNodeIdx == 1
        updatePath(index - lastNodeIdx, 1)
    }

    private val currentElement: T
        get() {
            // The low 5 bits select the slot within a 32-wide leaf.
            val indexInLeaf = index and 0x1f
            @Suppress("UNCHECKED_CAST")
            val currentLeaf = path[height - 1] as Array<T>
            return currentLeaf[indexInLeaf]
        }

    fun updatePath(elementIndex: Int, level: Int) {
        // Rebuilds levels from level down to the leaf. With height 3 and level 1, bits 10 to 14
        // pick path[1] and bits 5 to 9 pick path[2].
        var shift = (height - level) * 5

        for (it in level until this.height) {
            @Suppress("UNCHECKED_CAST")
            path[it] = (path[it - 1] as Array<Any?>)[(elementIndex shr shift) and 0x1f]
            shift -= 5
        }
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()

        val res = currentElement
        val shifted = ++index

        // No leaf follows the last element, so the path is left in place.
        if (shifted == end) {
            // reached the end of the trie
            atLeafBoundary = true
            return res
        }

        // Counts, in steps of 5 bits, the trailing zero blocks of the new index: each one means that one more
        // level of the path has moved on to a new node.
        var zeroes = 0
        var i = shifted
        while ((i and 0x1f) == 0) {
            i = i shr 5
            zeroes += 5
        }

        if (zeroes > 0) {
            // For example, with height 3, index 32 rebuilds only the leaf, and index 1024 rebuilds
            // from level 1.
            val lastPathNodeIdx = (height - 1) - (zeroes / 5)
            updatePath(index, lastPathNodeIdx + 1)
        }
        return res
    }

    override fun previous(): T {
        if (!hasPrevious())
            throw NoSuchElementException()

        index--

        if (atLeafBoundary) {
            atLeafBoundary = false
            return currentElement
        }

        // Counts, in steps of 5 bits, the trailing blocks of the new index that are all ones (0x1f).
        var zeroes = 0

        var i = index

        while ((i and 0x1f) == 0x1f) {
            i = i shr 5
            zeroes += 5
        }

        if (zeroes > 0) {
            // For example, index 31 changes only the leaf and index 1023 changes the two levels
            // below the root.
            val relevantBlockIsTail = height - 1 - (zeroes / 5)
            updatePath(index, relevantBlockIsTail + 1)
        }
        return currentElement
    }
}
