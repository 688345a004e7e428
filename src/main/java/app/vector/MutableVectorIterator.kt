/*
 * Iterates a PersistentVectorBuilder both ways, reading from the builder's root trie through a
 * TrieIterator and from its tail array directly. Each write goes to the builder first; the
 * iterator then re-reads size and modCount and rebuilds its trie position so later moves match the
 * changed builder. modCount detects changes made elsewhere, and lastIndex, which only next and
 * previous set, gates remove and set.
 */
package app.vector

import java.util.ConcurrentModificationException

/**
 * List iterator over a [PersistentVectorBuilder] that writes its changes through to the builder.
 */
internal class MutableVectorIterator<T>(
    val builder: PersistentVectorBuilder<T>,
    index: Int,
) : AbstractPersistentVectorIterator<T>(index, builder.size) {
    private var trieIterator: TrieIterator<T>? = null
    private var modCount: Int = builder.modCount
    private var lastIndex: Int = -1

    init {
        resetTrieIterator()
    }

    override fun add(element: T) {
        checkForComodification()
        builder.add(index, element)
        index++
        size = builder.size
        modCount = builder.modCount
        lastIndex = -1
        resetTrieIterator()
    }

    private fun checkForComodification() {
        if (modCount != builder.modCount) throw ConcurrentModificationException()
    }

    private fun resetTrieIterator() {
        val root = builder.root
        if (root == null) {
            trieIterator = null
            return
        }
        // Number of elements held in the trie: size minus one, rounded down to a multiple of 32.
        // Example: size 70 gives 69 and ~31 = 64, so indices 64 to 69 are in the tail.
        val rootSize = (builder.size - 1) and 0x1f.inv()
        // Indices that fall in the tail clamp to the trie end, so the trie iterator waits there.
        val iterIndex = if (index > rootSize) rootSize else index
        val rootShift = builder.shift / 5 + 1
        val iter = this.trieIterator

        if (iter == null) {
            this.trieIterator = TrieIterator(
                root = root,
                index = iterIndex,
                size = rootSize,
                height = rootShift
            )
        } else {
            iter.index = iterIndex
            iter.size = rootSize
            iter.height = rootShift

            // The path array is only replaced when the trie grew taller; a longer one is kept as
            // is.
            if (iter.path.size < rootShift) {
                iter.path = arrayOfNulls<Any?>(rootShift).also {
                    iter.path = it
                }
            }
            iter.path[0] = root
            // At the trie end the path is built for the last element, one before iterIndex, with
            // the boundary flag set.
            val lastNodeIdx = if (iterIndex == rootSize) 1 else 0

            iter.atLeafBoundary = (lastNodeIdx == 1)
            iter.updatePath(iterIndex - lastNodeIdx, 1)
        }
    }

    override fun next(): T {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        lastIndex = index
        val iter = this.trieIterator
        if (iter == null) {
            val tail = builder.tail
            index += 1
            @Suppress("UNCHECKED_CAST")
            return tail[lastIndex] as T
        } else {
            return if (iter.hasNext()) {
                index++
                iter.next()
            } else {
                // The trie is exhausted, so the tail is read at index minus the trie's element
                // count; index 66 with 64 in the trie reads tail slot 2.
                val tail = builder.tail
                @Suppress("UNCHECKED_CAST")
                tail[index++ - iter.size] as T
            }
        }
    }

    override fun previous(): T {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        val idx = index - 1
        lastIndex = idx
        val iter = this.trieIterator
        if (iter == null) {
            val tail = builder.tail
            index = idx
            @Suppress("UNCHECKED_CAST")
            return tail[idx] as T
        } else if (index > iter.size) {
            val tail = builder.tail
            index = idx
            @Suppress("UNCHECKED_CAST")
            return tail[idx - iter.size] as T
        } else {
            index = idx
            return iter.previous()
        }
    }

    override fun remove() {
        checkForComodification()
        val li = lastIndex
        if (li == -1) throw IllegalStateException()
        builder.removeAt(li)
        // After next, the removed element sat just before the cursor, so the cursor moves back one
        // to keep the same next element.
        if (lastIndex < index) index = lastIndex

        size = builder.size
        modCount = builder.modCount
        lastIndex = -1
        resetTrieIterator()
    }

    override fun set(element: T) {
        checkForComodification()
        val li = lastIndex
        if (li == -1) throw IllegalStateException()
        builder.set(lastIndex, element)
        // modCount is re-read in case the builder's own write changed it.
        modCount = builder.modCount
        resetTrieIterator()
    }
}
