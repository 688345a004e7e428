package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import tr.com.selrerix.app.core.serializer.Wrapped

/**
 * One element of a SafeList. From JSON, an element that does not decode (an unknown enum value, a
 * wrong shape) becomes Wrapped(null) instead of failing the whole list; SafeList then leaves it
 * out.
 */
class WrappedSerializer<T>(private val valueSerializer: KSerializer<T>) : KSerializer<Wrapped<T>> {

    override val descriptor: SerialDescriptor = valueSerializer.descriptor

    override fun serialize(encoder: Encoder, value: Wrapped<T>) {
        encoder.encodeSerializableValue(valueSerializer, value.value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Wrapped<T> {
        if (decoder !is JsonDecoder) return Wrapped(decoder.decodeSerializableValue(valueSerializer))
        val element = decoder.decodeJsonElement()
        return try {
            Wrapped(decoder.json.decodeFromJsonElement(valueSerializer, element))
        } catch (e: IllegalArgumentException) {
            Wrapped(null as T)
        }
    }
}
