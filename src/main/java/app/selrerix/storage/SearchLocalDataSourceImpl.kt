/*
 * Keeps a short list of recent search keywords under one key of an MMKV-backed key-value store,
 * persisted as JSON. The observing path and the writing path both look up a shared flow for that
 * key in the store's flows map. If none exists, they build a MutableStateFlow seeded from the
 * persisted value and register it. A write reads the current list from that flow and puts the new
 * keyword first, dropping the last entry when the list exceeds five. KeyValuePutAction then stores
 * the result on the store's dispatcher. Token writes go through the same keyword path.
 */
package app.selrerix.storage

import app.repository.SessionStore
import app.storage2.MmkvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import kotlinx.coroutines.flow.distinctUntilChanged
import tr.com.selrerix.app.core.domain.model.LocalSearchList
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

/**
 * SessionStore backed by the given MmkvStore; it holds no state of its own, so all caching lives
 * in the store's flows map.
 */
class SearchLocalDataSourceImpl(private val keyValueStorage: MmkvStore) : SessionStore {

    companion object {
        /**
         * One key serves both the flows map and the MMKV entry, which ties the observed flow to
         * the persisted list.
         */
        const val SEARCH_KEYWORD = "SEARCH_KEYWORD"
    }

    /**
     * Emits the keyword list, loading it from MMKV on first use; the value is null when nothing is
     * stored or the stored JSON string is null.
     */
    override fun observeSession(): Flow<LocalSearchList?> {
        // Reuses a flow already registered for the key, so every observer and writer shares one
        // source.
        var flow = keyValueStorage.getEntry<Any?>(SEARCH_KEYWORD)
        if (flow == null) {
            var value: LocalSearchList? = null
            // When mmkv.containsKey(SEARCH_KEYWORD) is false, the flow starts with null.
            if (keyValueStorage.mmkv.containsKey(SEARCH_KEYWORD)) {
                // Primitive values are read directly; anything else is decoded from JSON.
                val type: KClass<*> = LocalSearchList::class
                if (type == Boolean::class) {
                    value = keyValueStorage.mmkv.decodeBool(SEARCH_KEYWORD) as LocalSearchList
                } else if (type == Int::class) {
                    value = keyValueStorage.mmkv.decodeInt(SEARCH_KEYWORD) as LocalSearchList
                } else if (type == Long::class) {
                    value = keyValueStorage.mmkv.decodeLong(SEARCH_KEYWORD) as LocalSearchList
                } else if (type == Float::class) {
                    value = keyValueStorage.mmkv.decodeFloat(SEARCH_KEYWORD) as LocalSearchList
                } else if (type == Double::class) {
                    value = keyValueStorage.mmkv.decodeDouble(SEARCH_KEYWORD) as LocalSearchList
                } else if (type == String::class) {
                    value = keyValueStorage.mmkv.decodeString(SEARCH_KEYWORD) as LocalSearchList?
                } else if (type == ByteArray::class) {
                    value = keyValueStorage.mmkv.decodeBytes(SEARCH_KEYWORD) as LocalSearchList?
                } else {
                    // A LocalSearchList is kept as a JSON string and decoded with the serializer
                    // that the config's module resolves for that type.
                    val json = keyValueStorage.mmkv.decodeString(SEARCH_KEYWORD)
                    if (json != null) {
                        value = keyValueStorage.config.decodeFromString(
                            keyValueStorage.config.serializersModule.serializer(typeOf<LocalSearchList?>()), json) as LocalSearchList?
                    }
                }
            }
            // Registering the seeded flow lets later calls skip the MMKV read.
            flow = MutableStateFlow(value)
            keyValueStorage.flows.put(SEARCH_KEYWORD, flow)
        }
        val searchKeywordsFlow = SearchKeywordsFlow(flow)
        // Wraps the shared flow and drops consecutive equal values, so collectors see only
        // changes.
        return searchKeywordsFlow.distinctUntilChanged()
    }

    override suspend fun setLatestSearchKeyword(keyword: String) {
        // This is the same lazy load as in observeSession, so whichever of the two runs first
        // creates and registers the shared flow.
        var flow = keyValueStorage.getEntry<Any?>(SEARCH_KEYWORD)
        if (flow == null) {
            val value: LocalSearchList?
            if (keyValueStorage.mmkv.containsKey(SEARCH_KEYWORD)) {
                val type: KClass<*> = LocalSearchList::class
                if (type == Boolean::class) {
                    value = keyValueStorage.mmkv.decodeBool(SEARCH_KEYWORD) as LocalSearchList
                } else if (type == Int::class) {
                    val intValue = keyValueStorage.mmkv.decodeInt(SEARCH_KEYWORD)
                    value = intValue as LocalSearchList
                } else if (type == Long::class) {
                    val longValue = keyValueStorage.mmkv.decodeLong(SEARCH_KEYWORD)
                    value = longValue as LocalSearchList
                } else if (type == Float::class) {
                    val floatValue = keyValueStorage.mmkv.decodeFloat(SEARCH_KEYWORD)
                    value = floatValue as LocalSearchList
                } else if (type == Double::class) {
                    val doubleValue = keyValueStorage.mmkv.decodeDouble(SEARCH_KEYWORD)
                    value = doubleValue as LocalSearchList
                } else if (type == String::class) {
                    value = keyValueStorage.mmkv.decodeString(SEARCH_KEYWORD) as LocalSearchList?
                } else if (type == ByteArray::class) {
                    value = keyValueStorage.mmkv.decodeBytes(SEARCH_KEYWORD) as LocalSearchList?
                } else {
                    val json = keyValueStorage.mmkv.decodeString(SEARCH_KEYWORD)
                    if (json != null) {
                        value = keyValueStorage.config.decodeFromString(
                            keyValueStorage.config.serializersModule.serializer(typeOf<LocalSearchList?>()), json) as LocalSearchList?
                    } else {
                        value = null
                    }
                }
            } else {
                value = null
            }
            flow = MutableStateFlow(value)
            keyValueStorage.flows.put(SEARCH_KEYWORD, flow)
        }
        // A copy of the list taken from the flow is edited, so the flow's value stays untouched.
        // With nothing stored, editing starts from LocalSearchList(null).
        val storedList: LocalSearchList? = flow.first() as LocalSearchList?
        val searchList: LocalSearchList = LocalSearchList()
        if (storedList != null)
            searchList.keywords.addAll(storedList.keywords)
        // Removing an existing copy before inserting prevents duplicates; with [a, b, c] and
        // keyword c, the list becomes [c, a, b].
        if (searchList.keywords.contains(keyword))
            searchList.keywords.remove(keyword)
        searchList.keywords.add(0, keyword)
        // Only one entry is dropped per call; with [a, b, c, d, e] and keyword f, the list becomes
        // [f, a, b, c, d, e], then [f, a, b, c, d].
        if (searchList.keywords.size > 5)
            searchList.keywords.removeLast()
        // The write runs on the store's own dispatcher, and this function resumes only after it
        // finishes.
        withContext(keyValueStorage.dispatcher) {
            KeyValuePutAction(keyValueStorage, SEARCH_KEYWORD, searchList).invoke()
        }
    }

    /**
     * One-shot write of a single key: it passes the value to putEntry, then persists it to MMKV.
     */
    class KeyValuePutAction(private val keyValueStorage: MmkvStore, private val key: String, private val value: Any) {
        suspend operator fun invoke(): Boolean {
            keyValueStorage.putEntry(value, key)
            // The branch follows the runtime type of value. Anything other than the listed
            // primitives, String or ByteArray (such as a LocalSearchList) is encoded to JSON with
            // the LocalSearchList serializer and stored as a string.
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
                        keyValueStorage.config.serializersModule.serializer(typeOf<LocalSearchList>()), value))
            }
        }
    }


    /**
     * The session store's write: the value is a search keyword (null stores nothing).
     */
    override suspend fun storeToken(value: String?) {
        // A non-null value is treated as a keyword and gets the same front insertion and
        // five-entry trim.
        if (value != null) setLatestSearchKeyword(value)
    }
}
