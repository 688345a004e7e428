package app.storage2

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

/**
 * Each key maps to one state flow, so observers of a key see writes and clears made through this
 * store.
 */
class MmkvStore(
    val mmkv: MMKV,
    val config: Json,
    val scope: CoroutineDispatcher
) {

    private val entries = LinkedHashMap<String, StateFlow<*>>()

    /**
     * Wipes MMKV first, then sets every registered flow to null so collectors see the cleared
     * state.
     */
    @Suppress("UNCHECKED_CAST")
    fun clear() {
        mmkv.clearAll()
        entries.forEach { (_, stateFlow) ->
            (stateFlow as MutableStateFlow<Nothing?>).value = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getEntry(key: String): MutableStateFlow<T?>? {
        return entries[key] as? MutableStateFlow<T?>
    }

    /**
     * An unregistered key is ignored, and this updates only the flow, never MMKV.
     */
    fun putEntry(entity: Any?, key: String,) {
        getEntry<Any?>(key)?.value = entity
    }
}
