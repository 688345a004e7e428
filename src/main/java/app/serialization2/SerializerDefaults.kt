/*
 * Holds the default SerializerFactory, a NullSerializerFactory that never yields a serializer.
 */
package app.serialization2

object SerializerDefaults {
    val DEFAULT: SerializerFactory = SerializerFactory.NullSerializerFactory()
}
