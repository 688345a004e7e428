/*
 * Turns six flows into one flow of transformed values. Nothing is emitted until every flow has
 * emitted once. After that, each new value from any flow calls transform again with the latest
 * value of each.
 */
package app.util3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombineSixFlow<T1: Any, T2: Any, T3: Any, T4: Any, T5: Any, T6: Any, R: Any>(
    private val flows: Array<Flow<*>>,
    private val transform: suspend (
            T1?,
            T2?,
            T3?,
            T4?,
            T5?,
            T6?) -> R
) : Flow<R> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<R>) {
        // Values are matched to parameters by array position, so flows must be in T1 to T6 order.
        // The casts are unchecked, so a wrong order fails only later, when a value is used.
        combine(*flows) { latestValues ->
            transform(
                latestValues[0] as T1,
                latestValues[1] as T2,
                latestValues[2] as T3,
                latestValues[3] as T4,
                latestValues[4] as T5,
                latestValues[5] as T6
            )
        }.collect(collector)
    }
}
