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
            is Boolean -> keyValueStorage.mmkv.n(key, value)
            is Int -> keyValueStorage.mmkv.i(value, key)
            is Long -> keyValueStorage.mmkv.j(value, key)
            is Float -> keyValueStorage.mmkv.l(key, value)
            is Double -> keyValueStorage.mmkv.k(key, value)
            is String -> keyValueStorage.mmkv.m(key, value)
            is ByteArray -> keyValueStorage.mmkv.o(key, value)
            else -> keyValueStorage.mmkv.m(
                key,
                keyValueStorage.config.encodeToString(
                    keyValueStorage.config.serializersModule.serializer(typeOf<List<MasterpassCard>>()), value))
        }
    }
}
