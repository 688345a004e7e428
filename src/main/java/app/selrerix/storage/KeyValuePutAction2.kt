package app.selrerix.storage

import app.storage2.KeyValueStorage
import kotlinx.serialization.serializer
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard
import kotlin.reflect.typeOf

/**
 * Writes value under key. The Boolean result comes from the mmkv call chosen by the value's
 * runtime type, and any non-primitive value is encoded with the List<MasterpassCard> serializer.
 */
class KeyValuePutAction2(private val keyValueStorage: KeyValueStorage, private val key: String, private val value: Any) {
    suspend operator fun invoke(): Boolean {
        // putEntry is called before the mmkv write, whichever branch is taken.
        keyValueStorage.putEntry(value, key)
        // Primitive values are written directly; anything else is stored as JSON.
        return when (value) {
            is Boolean -> keyValueStorage.mmkv.encode(key, value)
            is Int -> keyValueStorage.mmkv.encode(key, value)
            is Long -> keyValueStorage.mmkv.encode(key, value)
            is Float -> keyValueStorage.mmkv.encode(key, value)
            is Double -> keyValueStorage.mmkv.encode(key, value)
            is String -> keyValueStorage.mmkv.encode(key, value)
            is ByteArray -> keyValueStorage.mmkv.encode(key, value)
            else -> keyValueStorage.mmkv.encode(
                key,
                keyValueStorage.config.encodeToString(
                    keyValueStorage.config.serializersModule.serializer(typeOf<List<MasterpassCard>>()), value))
        }
    }
}
