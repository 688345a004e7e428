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
    /**
     * Returns null when no "contact" key is stored.
     */
    suspend fun getContact(): Contact?
    {
        // Any other ConfigurationLocalDataSource implementation throws ClassCastException here.
        val store = (contactStore as ConfigurationLocalDataSourceImpl).store
        // reuse the cached flow for the key, else create one from the stored value
        var flow = store.cachedFlow<Contact>("contact")
        if (flow == null) {
            var value: Contact? = null
            // A missing key leaves value null, and that null is still cached below.
            if (store.storage.contains("contact")) {
                val type = Contact::class
                value = if (type == Boolean::class) {
                    store.storage.getBoolean("contact") as Contact
                } else if (type == Int::class) {
                    store.storage.getInt("contact") as Contact
                } else if (type == Long::class) {
                    store.storage.getLong("contact") as Contact
                } else if (type == Float::class) {
                    store.storage.getFloat("contact") as Contact
                } else if (type == Double::class) {
                    store.storage.getDouble("contact") as Contact
                } else if (type == String::class) {
                    store.storage.getString("contact") as Contact?
                } else if (type == ByteArray::class) {
                    store.storage.getBytes("contact") as Contact?
                } else {
                    // Contact matches none of the listed types, so this JSON branch is taken.
                    // Malformed JSON throws here.
                    store.storage.getString("contact")?.let { store.json.decodeFromString<Contact>(it) }
                }
            }
            flow = MutableStateFlow(value)
            store.flows["contact"] = flow
        }
        // A StateFlow always holds a value, so first() returns at once.
        return flow.first()
    }
}
