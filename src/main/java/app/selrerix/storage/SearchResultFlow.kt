/*
 * Adapts a StateFlow of LocalSearchList into a flow of its item lists. Collecting it collects the
 * upstream and forwards each state's items.
 */
package app.selrerix.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import tr.com.selrerix.app.core.domain.model.LocalSearchList

class SearchResultFlow(
    private val upstream: StateFlow<LocalSearchList?>
) : Flow<ArrayList<String>?> {
    override suspend fun collect(collector: FlowCollector<ArrayList<String>?>) {
        upstream.collect(SearchResultCollector(collector))
    }

    private class SearchResultCollector(
        private val downstream: FlowCollector<ArrayList<String>?>
    ) : FlowCollector<LocalSearchList?> {
        override suspend fun emit(value: LocalSearchList?) {
            // A null state is emitted as null, not as an empty list.
            return downstream.emit(value?.items)
        }
    }
}
