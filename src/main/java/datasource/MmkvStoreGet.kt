package datasource

import app.storage2.MmkvStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * The state flow of [key]: the one already registered in the store, else one started from the
 * value MMKV holds (primitives, String and ByteArray as stored, anything else as JSON; null when
 * the key is absent) and registered, so that later putValue calls and clear() reach it.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> MmkvStore.get(key: String): StateFlow<T?> {
    getEntry<T>(key)?.let { return it }
    val value: Any? = if (mmkv.containsKey(key)) {
        when (T::class) {
            Boolean::class -> mmkv.decodeBool(key)
            Int::class -> mmkv.decodeInt(key)
            Long::class -> mmkv.decodeLong(key)
            Float::class -> mmkv.decodeFloat(key)
            Double::class -> mmkv.decodeDouble(key)
            String::class -> mmkv.decodeString(key)
            ByteArray::class -> mmkv.decodeBytes(key)
            else -> mmkv.decodeString(key)?.let {
                config.decodeFromString(config.serializersModule.serializer(typeOf<T?>()), it)
            }
        }
    } else {
        null
    }
    val state = MutableStateFlow(value as T?)
    flows[key] = state
    return state
}
