package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector whose emit ignores each value and returns immediately.
 */
object NoopCollector : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {}
}
