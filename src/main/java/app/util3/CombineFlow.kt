/*
 * Turns two flows into one flow of transformed pairs. It waits until every flow has emitted, then
 * calls transform with the latest values of the first two entries on each later emission.
 */
package app.util3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombineFlow<T1: Any, T2: Any, R: Any>(
    private val flows: Array<Flow<*>>,
    private val transform: suspend (
        T1?,
        T2?) -> R
) : Flow<R> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<R>) {
        // The array must hold at least two flows, or indexing 1 throws. Extra flows still delay
        // the first emission, but their values are ignored.
        combine(*flows) { latestValues ->
            transform(latestValues[0] as T1, latestValues[1] as T2)
        }.collect(collector)
    }
}
