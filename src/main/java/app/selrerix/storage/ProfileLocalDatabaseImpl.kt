/*
 * Reads and writes the user's Profile in an MMKV-backed store under the key "profile". getProfile
 * builds a MutableStateFlow from disk on first use and registers it in the store's flows map,
 * where later reads find it. profileFlow and updateProfilePhone call getProfile first so that flow
 * exists. Writes run on the store's dispatcher through ProfilePutAction, which passes the profile
 * to putEntry and then encodes it as JSON.
 */
package app.selrerix.storage

import app.repository.Marker
import app.storage2.MmkvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import tr.com.selrerix.app.core.domain.model.Profile
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

class ProfileLocalDatabaseImpl(
    private val keyValueStorage: MmkvStore,
) : Marker {

    companion object {
        const val PROFILE = "profile"
    }

    suspend fun getProfile(): Profile? {
        // A null result means no flow is cached for PROFILE yet; the branch below builds one and
        // registers it so later calls skip the disk read.
        var flow = keyValueStorage.getEntry<Any?>(PROFILE)
        if (flow == null) {
            var value: Profile? = null
            // When mmkv.containsKey(PROFILE) is false, value stays null.
            if (keyValueStorage.mmkv.containsKey(PROFILE)) {
                // Primitive values are read directly; anything else is decoded from JSON.
                val type: KClass<*> = Profile::class
                // type is always Profile::class, so only the final else branch, which decodes
                // JSON, is ever taken.
                if (type == Boolean::class) {
                    value = keyValueStorage.mmkv.decodeBool(PROFILE) as Profile
                } else if (type == Int::class) {
                    val intValue = keyValueStorage.mmkv.decodeInt(PROFILE)
                    value = intValue as Profile
                } else if (type == Long::class) {
                    val longValue = keyValueStorage.mmkv.decodeLong(PROFILE)
                    value = longValue as Profile
                } else if (type == Float::class) {
                    val floatValue = keyValueStorage.mmkv.decodeFloat(PROFILE)
                    value = floatValue as Profile
                } else if (type == Double::class) {
                    val doubleValue = keyValueStorage.mmkv.decodeDouble(PROFILE)
                    value = doubleValue as Profile
                } else if (type == String::class) {
                    value = keyValueStorage.mmkv.decodeString(PROFILE) as Profile?
                } else if (type == ByteArray::class) {
                    value = keyValueStorage.mmkv.decodeBytes(PROFILE) as Profile?
                } else {
                    // decodeString can give null, and in that case value stays null.
                    val json = keyValueStorage.mmkv.decodeString(PROFILE)
                    if (json != null) {
                        value = keyValueStorage.config.decodeFromString(
                            keyValueStorage.config.serializersModule.serializer(typeOf<Profile?>()), json) as Profile?
                    }
                }
            }
            // A null value is cached as well, so a missing profile is also read from disk just
            // once.
            flow = MutableStateFlow(value)
            keyValueStorage.flows.put(PROFILE, flow)
        }
        // first() on a StateFlow returns its current value at once.
        return flow.first() as Profile?
    }

    /** The stored profile, then each later write or clear of it. */
    suspend fun profileFlow(): Flow<Profile?> {
        // Called for its side effect: it makes sure a flow is registered under PROFILE, and that
        // is what lets the !! below succeed.
        getProfile()
        return keyValueStorage.getEntry<Profile>(PROFILE)!!
    }

    suspend fun updateProfilePhone(phoneNumber: String) {
        // With nothing stored, the base is Profile(null, null, null, null), so the result is
        // Profile(phoneNumber, null, null, null); otherwise mail, name and surname are carried
        // over.
        val oldProfile = getProfile() ?: Profile(null, null, null, null)
        val newProfile = Profile(phoneNumber, oldProfile.mail, oldProfile.name, oldProfile.surname)
        // The literal "profile" is equal to PROFILE, so getProfile reads this write back.
        val keyValuePutAction = ProfilePutAction(keyValueStorage, "profile", newProfile)
        withContext(keyValueStorage.dispatcher) {
            keyValuePutAction()
        }
    }

    /** Stores the whole profile under PROFILE, where getProfile reads it. */
    suspend fun putProfile(profile: Profile) {
        withContext(keyValueStorage.dispatcher) {
            ProfilePutAction(keyValueStorage, PROFILE, profile)()
        }
    }
}

/**
 * Same write path as KeyValuePutAction2, except that non-primitive values are encoded with the
 * Profile serializer.
 */
class ProfilePutAction(private val keyValueStorage: MmkvStore, private val key: String, private val value: Any) {
    suspend operator fun invoke(): Boolean {
        keyValueStorage.putEntry(value, key)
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
                    keyValueStorage.config.serializersModule.serializer(typeOf<Profile>()), value))
        }
    }
}
