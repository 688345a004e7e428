/*
 * Writes one value under one key: put passes the pair to the store's putEntry, then encodes it
 * into store.mmkv by the value's runtime type and returns that encode call's result.
 */
package app.preferences

import app.storage2.MmkvStore
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

class KeyValueStoragePut(
    private val store: MmkvStore,
    private val key: String,
    private val value: Any?
) {

    fun put(): Boolean {
        store.
        putEntry(value, key)
        // Null and any type not matched above fall to the else branch, which stores a string built
        // by store.config.
        return when (value) {
            is Boolean -> store.mmkv.encode(key, value)
            is Int -> store.mmkv.encode(key, value)
            is Long -> store.mmkv.encode(key, value)
            is Float -> store.mmkv.encode(key, value)
            is Double -> store.mmkv.encode(key, value)
            is String -> store.mmkv.encode(key, value)
            is ByteArray -> store.mmkv.encode(key, value)
            else -> store.mmkv.encode(
                key,
                store.config.encodeToString(store.config.serializersModule.serializer(typeOf<Int?>()), value)
            )
        }
    }
}
