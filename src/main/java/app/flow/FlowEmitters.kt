package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// The suspending emit reference seen as a plain three-argument function
@Suppress("UNCHECKED_CAST")
val emitFunction: (FlowCollector<Any?>, Any?, Continuation<Unit>) -> Any? =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
