/*
 * Reads the stored Contact through the key-value storage behind the configuration data source,
 * sharing that storage's cached state flow for the "contact" key. contactStore must be a
 * ConfigurationLocalDataSourceImpl, or the cast throws ClassCastException.
 */
package usecase

import app.repository.ConfigurationLocalDataSource
import app.selrerix.storage.ConfigurationLocalDataSourceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import tr.com.selrerix.app.core.domain.model.Contact

internal class GetContactUseCase(
    private val contactStore: ConfigurationLocalDataSource,
)
{
    suspend fun getContact(): Contact?
    {
        val store = (contactStore as ConfigurationLocalDataSourceImpl).keyValueStorage
        // reuse the cached flow for the key, else create one from the stored value
        var flow = store.getEntry<Contact>("contact")
        // On a cache miss the value is read once from mmkv, and a new flow is cached so later
        // calls skip the read.
        if (flow == null) {
            var value: Contact? = null
            // A missing key leaves value null, so the flow starts at null and null is returned.
            if (store.mmkv.containsKey("contact")) {
                val type = Contact::class
                // Which branch runs depends only on Contact's class; any type other than these
                // primitives, String or ByteArray takes the last branch.
                value = if (type == Boolean::class) {
                    store.mmkv.decodeBool("contact") as Contact
                } else if (type == Int::class) {
                    store.mmkv.decodeInt("contact") as Contact
                } else if (type == Long::class) {
                    store.mmkv.decodeLong("contact") as Contact
                } else if (type == Float::class) {
                    store.mmkv.decodeFloat("contact") as Contact
                } else if (type == Double::class) {
                    store.mmkv.decodeDouble("contact") as Contact
                } else if (type == String::class) {
                    store.mmkv.decodeString("contact") as Contact?
                } else if (type == ByteArray::class) {
                    store.mmkv.decodeBytes("contact") as Contact?
                } else {
                    // The stored string is decoded with store.config; a missing string gives null.
                    store.mmkv.decodeString("contact")?.let { store.config.decodeFromString<Contact>(it) }
                }
            }
            flow = MutableStateFlow(value)
            store.flows["contact"] = flow
        }
        // A StateFlow always holds a value, so first() returns the current one without waiting.
        return flow.first()
    }
}
