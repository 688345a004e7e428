/*
 * Holds one value for serialization through WrappedSerializer. Its text, equality and hash depend
 * only on that value, with null printing as "null" and hashing to 0.
 */
package tr.com.selrerix.app.core.serializer

import kotlinx.serialization.Serializable
import serializers.WrappedSerializer

@Serializable(with = WrappedSerializer::class)
class Wrapped<T>(val value: T) {

    override fun toString(): String {
        return value?.toString() ?: "null"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Wrapped<*>) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }
}
