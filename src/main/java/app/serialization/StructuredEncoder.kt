/*
 * Declares element-level writes of one structure for kotlinx.serialization: typed primitives,
 * serializable and nullable values, inline elements returned as an Encoder, a default-value check
 * and the end of the structure.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder

interface StructuredEncoder {
    fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    /**
     * Takes only the descriptor, with no element index, so its answer covers the whole structure.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean

    fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short)

    fun endStructure(descriptor: SerialDescriptor)

    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    /**
     * Unlike every other element method here, the index comes first and the descriptor last, so
     * callers must pass arguments in this order.
     */
    fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)

    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    fun encodeSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        serializer: KSerializer<*>, value: Any?
    )

    fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        serializer: SerializationStrategy<T>, value: T?
    )

    fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char)

    fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder

    fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte)
}
