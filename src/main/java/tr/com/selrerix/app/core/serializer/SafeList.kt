/*
 * Read-only list decoded by kotlinx.serialization, with each element going through
 * WrappedSerializer into a Wrapped holder. Entries whose wrapped value is null stay in
 * wrappedItems but are hidden from every List operation, since all of them delegate to the
 * filtered items list. Those entries are also dropped when the list is written back.
 */
package tr.com.selrerix.app.core.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers.WrappedSerializer

@Serializable(with = SafeList.SafeListSerializer::class)
class SafeList<E>(private val wrappedItems: List<Wrapped<E>> = emptyList()) : List<E> {

    // Items whose wrapped value is null are left out.
    private val items: List<E> = wrappedItems.mapNotNull { it.value }

    override fun toString(): String {
        return "[${wrappedItems.mapNotNull { it.value }.joinToString(", ")}]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SafeList<*>) return false

        // Comparison uses the full wrapped list with nulls included, so two lists showing the same
        // items can still differ, and hashCode follows the same rule.
        if (wrappedItems != other.wrappedItems) return false

        return true
    }

    override fun hashCode(): Int {
        return wrappedItems.hashCode()
    }

    /**
     * items never holds null, so a null lookup answers false directly.
     */
    override fun contains(element: E): Boolean = if (element != null) items.contains(element) else false

    override fun containsAll(elements: Collection<E>): Boolean = items.containsAll(elements)

    override fun get(index: Int): E = items[index]

    override fun indexOf(element: E): Int = if (element != null) items.indexOf(element) else -1

    override fun isEmpty(): Boolean = items.isEmpty()

    /**
     * Computed once at construction, since items does not change afterwards.
     */
    override val size: Int = items.size

    override fun iterator(): Iterator<E> = items.iterator()

    override fun lastIndexOf(element: E): Int = if (element != null) items.lastIndexOf(element) else -1

    override fun listIterator(): ListIterator<E> = items.listIterator()

    override fun listIterator(index: Int): ListIterator<E> = items.listIterator(index)

    override fun subList(fromIndex: Int, toIndex: Int): List<E> = items.subList(fromIndex, toIndex)

    class SafeListSerializer<E>(valueSerializer: KSerializer<E>) : KSerializer<SafeList<E>> {

        private val serializer = ListSerializer(WrappedSerializer(valueSerializer))

        override val descriptor: SerialDescriptor = serializer.descriptor

        override fun serialize(encoder: Encoder, value: SafeList<E>) {
            // Only items with a non-null value are written.
            val wrappedItems = value.wrappedItems.filter { it.value != null }

            serializer.serialize(encoder, wrappedItems)
        }

        override fun deserialize(decoder: Decoder): SafeList<E> {
            // Null entries from decoding are kept in wrappedItems rather than filtered here.
            return SafeList(serializer.deserialize(decoder))
        }
    }
}
