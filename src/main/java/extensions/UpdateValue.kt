package extensions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Replaces the state with [update] applied to it, atomically (MutableStateFlow.update). */
fun <T> MutableStateFlow<T>.updateValue(update: (T) -> T) = this.update(update)

/** [updateValue] as the shared click listeners call it (ClickDispatcher2 case 20). */
fun <T> updateFlowValue(flow: MutableStateFlow<T>, update: (T) -> T) = flow.updateValue(update)
