/*
 * Maps a stream of search view data to the plain text of the search field, sending one value for
 * each upstream item, so repeated identical texts pass through unchanged.
 */
package app.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SearchTextFlow(private val upstream: Flow<SearchViewData>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SearchTextFlowCollector(collector))
    }

    private class SearchTextFlowCollector(private val collector: FlowCollector<String>) :
        FlowCollector<SearchViewData> {

        override suspend fun emit(value: SearchViewData) {
            collector.emit(value.searchTextValue.text)
        }
    }
}
