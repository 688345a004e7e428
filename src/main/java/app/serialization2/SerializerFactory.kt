package app.serialization2

import kotlinx.serialization.KSerializer

/**
 * The result is nullable, so callers must handle a factory that produces no serializer.
 */
abstract class SerializerFactory {
    /**
     * Creates an instance of KSerializer for a given list of serializers that were created previously.
     */
    abstract fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>?

    /**
     * Never creates a serializer and always returns null.
     */
    class NullSerializerFactory : SerializerFactory() {
        // Every instance equals every other, so any one can stand in for another.
        override fun equals(other: Any?): Boolean = other is NullSerializerFactory

        // All instances share one hash code, consistent with equals.
        override fun hashCode(): Int = NullSerializerFactory::class.hashCode()

        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? = null
    }

    /**
     * Throwing implementation of [SerializerFactory].
     * It is a counterpart of [NullSerializerFactory],
     * but with throwing behaviour instead of returning null.
     */
    internal class ThrowingSerializerFactory : SerializerFactory() {
        /**
         * Throws on every call, whatever arguments are passed.
         */
        override fun createSerializer(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>? {
            throw NullPointerException()
        }
    }
}
