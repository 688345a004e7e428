/*
 * Writes one value under a key: it passes the value to the store's putEntry, then encodes it into
 * MMKV. Booleans, numbers, strings and byte arrays use the matching typed overload, and anything
 * else is written as a string from the store's serialization config. The call returns MMKV's
 * encode result.
 */
package app.selrerix.storage

import app.storage2.MmkvStore
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

class KeyValuePut(val storage: MmkvStore, val key: String, val value: Any?) {
    operator fun invoke(): Boolean {
        storage.putEntry(value, key)

        return when(value) {
            is Boolean -> storage.mmkv.encode(key, value)
            is Int -> storage.mmkv.encode(key, value)
            is Long -> storage.mmkv.encode(key, value)
            is Float -> storage.mmkv.encode(key, value)
            is Double -> storage.mmkv.encode(key, value)
            is String -> storage.mmkv.encode(key, value)
            is ByteArray -> storage.mmkv.encode(key, value)
            else -> storage.mmkv.encode(
                key,
                storage.config.encodeToString(storage.config.serializersModule.serializer(typeOf<Boolean>()), value)
            )
        }
    }
}
