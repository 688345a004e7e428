package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The stored "isLmdAvailable" flag (whether the grocery service serves the address); null while never stored. */
class LmdAvailableFlow(private val mirror: Flow<Any?>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) = mirror.collect { collector.emit(it as Boolean?) }
}

/** The stored "isUserNotifiedForLmd" flag (whether the subscriber has seen the notice); null while never stored. */
class UserNotifiedFlow(private val mirror: Flow<Any?>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) = mirror.collect { collector.emit(it as Boolean?) }
}
