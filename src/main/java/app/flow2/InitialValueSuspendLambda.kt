/*
 * Emits one value, read from the provider on each invocation, to the given collector.
 */
package app.flow2

import kotlinx.coroutines.flow.FlowCollector

class InitialValueSuspendLambda(private val valueProvider: () -> Any?) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(valueProvider())
    }
}
