/*
 * Reads the search token from the user configuration kept under the USER_CONFIG key of an
 * MmkvStore. If the store already caches a StateFlow for that key, it is used. Otherwise the
 * stored JSON is decoded, wrapped in a new MutableStateFlow and registered in the store's flows
 * map, so later calls skip decoding. A missing key or a null configuration yields a null token.
 */
package app.selrerix.storage

import app.storage2.MmkvStore
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.serializer
import tr.com.selrerix.app.core.domain.model.UserConfiguration

class UserConfigurationDataSourceImpl(
    private val keyValueStorage: MmkvStore
) : UserConfigurationDataSource {

    /** The store under this source (GetUserConfigurationUseCase writes through it). */
    val store: MmkvStore get() = keyValueStorage

    override suspend fun getSearchToken(): String? {
        val key = "USER_CONFIG"
        var state: StateFlow<*>? = keyValueStorage.getEntry<Any?>(key)
        if (state == null) {
            // Nothing cached yet: read the stored value and cache it as a state flow.
            val value: Any? = if (keyValueStorage.mmkv.containsKey(key)) {
                // Because type is fixed to UserConfiguration::class, only the else branch matches,
                // and the key is read back as a JSON string.
                val type: KClass<*> = UserConfiguration::class
                when (type) {
                    Boolean::class -> keyValueStorage.mmkv.decodeBool(key)
                    Int::class -> keyValueStorage.mmkv.decodeInt(key)
                    Long::class -> keyValueStorage.mmkv.decodeLong(key)
                    Float::class -> keyValueStorage.mmkv.decodeFloat(key)
                    Double::class -> keyValueStorage.mmkv.decodeDouble(key)
                    String::class -> keyValueStorage.mmkv.decodeString(key)
                    ByteArray::class -> keyValueStorage.mmkv.decodeBytes(key)
                    else -> {
                        val json = keyValueStorage.mmkv.decodeString(key)
                        if (json != null) {
                            keyValueStorage.config.decodeFromString(
                                keyValueStorage.config.serializersModule.serializer(typeOf<UserConfiguration?>()),
                                json
                            )
                        } else {
                            null
                        }
                    }
                }
            } else {
                null
            }
            state = MutableStateFlow(value)
            // Registering the flow here lets the next call take the getEntry path above instead of
            // decoding again.
            keyValueStorage.flows[key] = state
        }
        // first on a StateFlow returns its current value without waiting. The cast throws if the
        // cached flow holds anything other than a UserConfiguration or null.
        val userConfig = state.first() as UserConfiguration?
        return userConfig?.searchToken
    }

    companion object
}
