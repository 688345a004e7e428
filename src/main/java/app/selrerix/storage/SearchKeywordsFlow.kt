package app.selrerix.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import tr.com.selrerix.app.core.domain.model.LocalSearchList

/**
 * The stored keyword list of a cached MMKV entry, as each of its values comes (null included).
 */
class SearchKeywordsFlow(private val upstream: StateFlow<*>) : Flow<LocalSearchList?> {
    override suspend fun collect(collector: FlowCollector<LocalSearchList?>) {
        upstream.collect { collector.emit(it as LocalSearchList?) }
    }
}
