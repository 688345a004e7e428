/*
 * Declares element-level reads of one structure for kotlinx.serialization: typed primitives,
 * nested serializable and nullable values, and inline elements returned as a Decoder. It also
 * covers the element count, the element index lookup, the end of the structure and discard.
 */
package app.serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Reads one structure element by element. Each element method names the structure by a descriptor
 * and the element by its index; some take SerialDescriptor as the descriptor instead of SerialDescriptor.
 */
interface StructuredDecoder {
    fun elementCount(descriptor: SerialDescriptor): Int

    fun decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: KSerializer<*>, previousValue: Any?
    ): Any?


    fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    fun getSerializersModule(): kotlinx.serialization.modules.SerializersModule

    fun endStructure(descriptor: SerialDescriptor)

    fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    /**
     * Returns a Decoder for the inline element rather than its value; the caller decodes the value
     * through it.
     */
    fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder

    /**
     * Unlike decodeSerializableElement, this method is generic over T, takes a
     * DeserializationStrategy and may return null.
     */
    fun <T> decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        deserializer: DeserializationStrategy<T>, previousValue: T?
    ): T?

    fun decodeElementIndex(descriptor: SerialDescriptor, index: Int): Int

    fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    fun discard()
}
