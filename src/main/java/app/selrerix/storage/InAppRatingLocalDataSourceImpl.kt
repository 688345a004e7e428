/*
 * Reads a stored Boolean that says whether the in-app rating prompt should be shown, and caches it
 * as a MutableStateFlow in the store's flows map. The first call loads it from MMKV. Later calls
 * read the cached flow's value, and a missing or null value yields false.
 */
package app.selrerix.storage

import app.repository.InAppRatingLocalDataSource
import app.storage2.MmkvStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

class InAppRatingLocalDataSourceImpl(
    private val keyValueStorage: MmkvStore
) : InAppRatingLocalDataSource {

    /** The store under this source (GetUserConfigurationUseCase writes through it). */
    val store: MmkvStore get() = keyValueStorage


    /**
     * Example: on a fresh install containsKey is false, the cached flow starts at null and the
     * call returns false; once a true value sits in the cached flow, the call returns true without
     * touching MMKV.
     */
    override suspend fun getShouldInAppRatingBeShown(): Boolean {
        val storage = keyValueStorage
        var flow = storage.getEntry<Any?>(KEY_SHOULD_IN_APP_RATING_BE_SHOWN)
        if (flow == null) {
            // Read the stored value once and cache it as a flow.
            var value: Any? = null
            if (storage.mmkv.containsKey(KEY_SHOULD_IN_APP_RATING_BE_SHOWN)) {
                // Boolean::class selects the decodeBool branch, so the other cases never run for
                // this key.
                val type: KClass<*> = Boolean::class
                value = when (type) {
                    Boolean::class -> storage.mmkv.decodeBool(KEY_SHOULD_IN_APP_RATING_BE_SHOWN)
                    Int::class -> storage.mmkv.decodeInt(KEY_SHOULD_IN_APP_RATING_BE_SHOWN) as Boolean?
                    Long::class -> storage.mmkv.decodeLong(KEY_SHOULD_IN_APP_RATING_BE_SHOWN) as Boolean?
                    Float::class -> storage.mmkv.decodeFloat(KEY_SHOULD_IN_APP_RATING_BE_SHOWN) as Boolean?
                    Double::class -> storage.mmkv.decodeDouble(KEY_SHOULD_IN_APP_RATING_BE_SHOWN) as Boolean?
                    String::class -> storage.mmkv.decodeString(KEY_SHOULD_IN_APP_RATING_BE_SHOWN) as Boolean?
                    ByteArray::class -> storage.mmkv.decodeBytes(KEY_SHOULD_IN_APP_RATING_BE_SHOWN) as Boolean?
                    else -> storage.mmkv.decodeString(KEY_SHOULD_IN_APP_RATING_BE_SHOWN)?.let { json ->
                        storage.config.decodeFromString(
                            storage.config.serializersModule.serializer(typeOf<Boolean>()),
                            json
                        )
                    }
                }
            }
            // Caching a null start value as well means a missing key is checked in MMKV only on
            // the first call.
            flow = MutableStateFlow(value)
            storage.flows[KEY_SHOULD_IN_APP_RATING_BE_SHOWN] = flow
        }
        val shouldBeShown = flow.first() as Boolean?
        return shouldBeShown ?: false
    }

    companion object {
        private const val KEY_SHOULD_IN_APP_RATING_BE_SHOWN = "SHOULD_IN_APP_RATING_BE_SHOWN"
    }
}
