/*
 * Serializes PaymentMethodType as its constant name string, using two lookup maps built once from
 * every constant, so unknown names decode to UNKNOWN instead of failing.
 */
package app.model

import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PaymentMethodTypeSerializer : KSerializer<PaymentMethodType> {

    private val serialName = PaymentMethodTypeSerializer::class.qualifiedName!!

    private val nameByType = PaymentMethodType.values().associateWithTo(LinkedHashMap(), PaymentMethodType::name)

    private val typeByName = PaymentMethodType.values().associateByTo(LinkedHashMap(), PaymentMethodType::name)

    /**
     * Declared as a primitive string, so formats write a bare name.
     */
    override val descriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PaymentMethodType {
        // Any string matching no constant name exactly, including case variants, yields UNKNOWN
        // rather than an exception.
        return typeByName.getOrDefault(decoder.decodeString(), PaymentMethodType.UNKNOWN)
    }

    override fun serialize(encoder: Encoder, value: PaymentMethodType) {
        // getValue cannot miss here because nameByType holds every constant.
        encoder.encodeString(nameByType.getValue(value))
    }

}
