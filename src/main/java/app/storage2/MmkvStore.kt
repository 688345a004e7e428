package app.storage2

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * Each key maps to one state flow, so observers of a key see writes and clears made through this
 * store.
 */
class MmkvStore(
    val mmkv: MMKV,
    val config: Json,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * The state flow of each key that has been read or written.
     */
    val flows = LinkedHashMap<String, MutableStateFlow<*>>()

    /** The stored values, read by key and type (the names BisuLmdViewModel reads the store by). */
    val storage: MmkvValues get() = MmkvValues(mmkv)

    val json: Json get() = config

    /** The flow registered for [key], or null before the key is read or written. */
    @Suppress("UNCHECKED_CAST")
    fun findFlow(key: String): MutableStateFlow<Any?>? = flows[key] as MutableStateFlow<Any?>?

    /**
     * Wipes MMKV first, then sets every registered flow to null so collectors see the cleared
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    fun clear() {
        mmkv.clearAll()
        flows.forEach { (_, stateFlow) ->
            (stateFlow as MutableStateFlow<Nothing?>).value = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getEntry(key: String): MutableStateFlow<T?>? {
        return flows[key] as? MutableStateFlow<T?>
    }

    /**
     * An unregistered key is ignored, and this updates only the flow, never MMKV.
     */
    fun putEntry(entity: Any?, key: String,) {
        getEntry<Any?>(key)?.value = entity
    }

    /**
     * Updates the key's flow, then writes the value to MMKV: primitives, String and ByteArray as
     * they are, anything else as JSON.
     */
    inline fun <reified T> putValue(key: String, value: T): Boolean {
        putEntry(value, key)
        return when (value) {
            null -> { mmkv.removeValueForKey(key); true }
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is String -> mmkv.encode(key, value)
            is ByteArray -> mmkv.encode(key, value)
            else -> mmkv.encode(key, config.encodeToString(config.serializersModule.serializer(typeOf<T>()), value))
        }
    }
}
