/*
 * Writes one value under one key into an MmkvStore: it hands the value to putEntry, then persists
 * it through the store's mmkv using the encode overload chosen by the value's runtime type, and
 * invoke returns the Boolean that this encode call yields.
 */
package app.selrerix.storage

import app.storage2.MmkvStore
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer
import tr.com.selrerix.app.core.domain.model.UserConfiguration

class PutValueAction(
    private val keyValueStorage: MmkvStore,
    private val key: String,
    private val value: Any?
) {
    operator fun invoke(): Boolean {
        // putEntry runs before the type check, so it receives the value whichever branch below
        // does the persisted write.
        keyValueStorage.putEntry(value, key)
        return when(value) {
            is Boolean -> {
                keyValueStorage.mmkv.encode(key, value)
            }

            is Int -> {
                keyValueStorage.mmkv.encode(key, value)
            }

            is Long -> {
                keyValueStorage.mmkv.encode(key, value)
            }

            is Float -> {
                keyValueStorage.mmkv.encode(key, value)
            }

            is Double -> {
                keyValueStorage.mmkv.encode(key, value)
            }

            is String -> {
                keyValueStorage.mmkv.encode(key, value)
            }

            is ByteArray -> {
                keyValueStorage.mmkv.encode(key, value)
            }

            else -> {
                // Any other type, null included, is stored as JSON text made with the serializer
                // for UserConfiguration from the store's config.
                keyValueStorage.mmkv.encode(
                    key,
                    keyValueStorage.config.encodeToString(
                        keyValueStorage.config.serializersModule.serializer(typeOf<UserConfiguration>()),
                        value
                    )
                )
            }
        }
    }
}
