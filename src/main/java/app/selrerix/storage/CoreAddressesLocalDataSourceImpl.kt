/*
 * Caches the address list under one MMKV key as JSON, with a MutableStateFlow kept for that key in
 * storage.flows. saveAddresses hands the list to putEntry and then writes its JSON on the store's
 * dispatcher. getAddresses reads MMKV only while no flow is cached for the key, then returns that
 * flow's current value.
 */
package app.selrerix.storage

import app.repository.AddressCacheProvider
import app.storage2.MmkvStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import tr.com.selrerix.app.core.domain.model.Address
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

class CoreAddressesLocalDataSourceImpl(
    val keyValueStorage: MmkvStore
) : AddressCacheProvider {
    override suspend fun saveAddresses(address: List<Address>) {
        val storage = keyValueStorage
        // Typed as Any for the when below; a List matches none of the primitive checks, so the
        // list is always written as JSON text.
        val value: Any = address
        // The cache entry and the MMKV write both run inside this one switch to
        // storage.dispatcher, with putEntry first.
        withContext(storage.dispatcher) {
            storage.putEntry(value, KEY_ADDRESSES)
            // Primitive values go straight to MMKV, anything else is stored as JSON.
            when (value) {
                is Boolean -> storage.mmkv.encode(KEY_ADDRESSES, value)
                is Int -> storage.mmkv.encode(KEY_ADDRESSES, value)
                is Long -> storage.mmkv.encode(KEY_ADDRESSES, value)
                is Float -> storage.mmkv.encode(KEY_ADDRESSES, value)
                is Double -> storage.mmkv.encode(KEY_ADDRESSES, value)
                is String -> storage.mmkv.encode(KEY_ADDRESSES, value)
                is ByteArray -> storage.mmkv.encode(KEY_ADDRESSES, value)
                else -> storage.mmkv.encode(
                    KEY_ADDRESSES,
                    storage.config.encodeToString(
                        storage.config.serializersModule.serializer(typeOf<List<Address>>()),
                        value
                    )
                )
            }
        }
    }

    /**
     * Returns an empty list both when the key was never written and when the cached flow holds
     * null; for example, on first launch containsKey is false, the new flow starts at null and the
     * result is an empty list.
     */
    override suspend fun getAddresses(): List<Address> {
        val storage = keyValueStorage
        var flow = storage.getEntry<Any?>(KEY_ADDRESSES)
        if (flow == null) {
            // Read the stored value once and cache it as a flow.
            var value: Any? = null
            if (storage.mmkv.containsKey(KEY_ADDRESSES)) {
                // List::class matches none of the primitive cases, so the else branch decodes the
                // JSON string that saveAddresses writes.
                val type: KClass<*> = List::class
                value = when (type) {
                    Boolean::class -> storage.mmkv.decodeBool(KEY_ADDRESSES) as List<Address>?
                    Int::class -> storage.mmkv.decodeInt(KEY_ADDRESSES) as List<Address>?
                    Long::class -> storage.mmkv.decodeLong(KEY_ADDRESSES) as List<Address>?
                    Float::class -> storage.mmkv.decodeFloat(KEY_ADDRESSES) as List<Address>?
                    Double::class -> storage.mmkv.decodeDouble(KEY_ADDRESSES) as List<Address>?
                    String::class -> storage.mmkv.decodeString(KEY_ADDRESSES) as List<Address>?
                    ByteArray::class -> storage.mmkv.decodeBytes(KEY_ADDRESSES) as List<Address>?
                    else -> storage.mmkv.decodeString(KEY_ADDRESSES)?.let { json ->
                        storage.config.decodeFromString(
                            storage.config.serializersModule.serializer(typeOf<List<Address>>()),
                            json
                        )
                    }
                }
            }
            // Cached even when value is null, so later calls skip MMKV while this entry stays in
            // storage.flows.
            flow = MutableStateFlow(value)
            storage.flows[KEY_ADDRESSES] = flow
        }
        // For a StateFlow, first() returns the current value at once.
        val addresses = flow.first() as List<Address>?
        return addresses ?: emptyList()
    }

    companion object {
        private const val KEY_ADDRESSES = "addresses"
    }
}
