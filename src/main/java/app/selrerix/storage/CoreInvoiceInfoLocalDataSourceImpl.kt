/*
 * Stores invoice infos as JSON under one MMKV key and exposes them as a flow. saveInvoiceInfos
 * passes the list to putEntry and writes the JSON on the store's dispatcher. observeInvoiceInfos
 * reuses the flow cached in storage.flows or builds one from MMKV, then wraps it in
 * CoreInvoiceInfoFlow so collectors never see null.
 */
package app.selrerix.storage

import app.repository.InvoiceInfoCacheProvider
import app.storage2.MmkvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import tr.com.selrerix.app.core.domain.model.InvoiceInfo
import kotlin.reflect.typeOf

class CoreInvoiceInfoLocalDataSourceImpl(
    private val keyValueStorage: MmkvStore
) : InvoiceInfoCacheProvider {

    override suspend fun saveInvoiceInfos(infos: List<InvoiceInfo>) {
        val storage = keyValueStorage
        // A list is none of the primitive types, so the JSON branch always runs.
        val value: Any = infos
        withContext(storage.dispatcher) {
            storage.putEntry(value, KEY_INVOICE_INFOS)
            // Primitive values go straight to MMKV, anything else is stored as JSON.
            when (value) {
                is Boolean -> storage.mmkv.encode(KEY_INVOICE_INFOS, value)
                is Int -> storage.mmkv.encode(KEY_INVOICE_INFOS, value)
                is Long -> storage.mmkv.encode(KEY_INVOICE_INFOS, value)
                is Float -> storage.mmkv.encode(KEY_INVOICE_INFOS, value)
                is Double -> storage.mmkv.encode(KEY_INVOICE_INFOS, value)
                is String -> storage.mmkv.encode(KEY_INVOICE_INFOS, value)
                is ByteArray -> storage.mmkv.encode(KEY_INVOICE_INFOS, value)
                else -> storage.mmkv.encode(
                    KEY_INVOICE_INFOS,
                    storage.config.encodeToString(
                        storage.config.serializersModule.serializer(typeOf<List<InvoiceInfo>>()),
                        value
                    )
                )
            }
        }
    }

    /**
     * The stored invoice infos, an empty list when none are stored. MMKV is read only while no flow
     * is cached for the key; saveInvoiceInfos updates the cached flow, so collectors see each save.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeInvoiceInfos(): Flow<List<InvoiceInfo>> {
        // getEntry yields null when nothing is cached for the key, which leads to the one-time
        // load below.
        val flow = keyValueStorage.getEntry<List<InvoiceInfo>>(KEY_INVOICE_INFOS) ?: run {
            // Only the JSON string form is read here, matching what saveInvoiceInfos writes; a
            // missing key gives null.
            val raw = if (keyValueStorage.mmkv.containsKey(KEY_INVOICE_INFOS)) keyValueStorage.mmkv.decodeString(KEY_INVOICE_INFOS) else null
            val loaded = raw?.let {
                // decodeFromString throws on text that is not valid JSON for List<InvoiceInfo>, so
                // a corrupt entry surfaces to the caller.
                keyValueStorage.config.decodeFromString(
                    keyValueStorage.config.serializersModule.serializer(typeOf<List<InvoiceInfo>>()), it
                ) as List<InvoiceInfo>?
            }
            // Stored even when it starts at null, so the next call reuses it instead of reading
            // MMKV.
            MutableStateFlow(loaded).also { keyValueStorage.flows[KEY_INVOICE_INFOS] = it }
        }
        return CoreInvoiceInfoFlow(flow)
    }

    companion object {
        private const val KEY_INVOICE_INFOS = "invoice-infos"
    }
}
