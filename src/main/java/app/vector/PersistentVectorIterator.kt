/*
 * Walks a vector read-only from any start index. Positions inside the root trie go through a
 * TrieIterator, and later positions are read from the tail array at index minus the trie's element
 * count.
 */
package app.vector

import collections.persistent.BaseListIterator

/**
 * Iterator over a vector's elements: first those held in the root trie, then those in the tail.
 */
internal class PersistentVectorIterator<out T>(
    root: Array<Any?>,
    tail: Array<T>,
    index: Int,
    vectorSize: Int,
    height: Int
) : BaseListIterator<T>(index, vectorSize) {

    private val tail = tail
    private val trieIterator: TrieIterator<T>

    init {
        val rootSize = (vectorSize - 1) and 0x1f.inv()
        // normalize to the root
        if (index > rootSize) {
            trieIterator = TrieIterator(root, rootSize, rootSize, height)
        } else {
            trieIterator = TrieIterator(root, index, rootSize, height)
        }
    }

    override fun next(): T {
        if (!hasNext())
            throw NoSuchElementException()

        return if (trieIterator.hasNext()) {
            index++
            trieIterator.next()
        } else {
            tail[index++ - trieIterator.end]
        }
    }

    override fun previous(): T {
        if (!hasPrevious())
            throw NoSuchElementException()

        // Above the trie end, stepping back stays in the tail.
        return if (index > trieIterator.end) {
            tail[--index - trieIterator.end]
        } else {
            index--
            trieIterator.previous()
        }
    }
}
