/*
 * Appends a UI event to the end of the state's event queue. EventHandledCoroutine removes events
 * from the front, so events are handled first in, first out.
 */
package app.search.service

import app.search.service.BisuSearchByServiceViewData.SearchByServiceEvent
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

internal class ProduceUiEventCoroutine(
    private val viewModel: BisuSearchByServiceViewModel,
    private val event: SearchByServiceEvent
) {

    suspend fun invokeSuspend() {
        while (true) {
            val stateValue = viewModel.mutableState.value
            val s = stateValue.copy(events = stateValue.events + event)
            // A failed compareAndSet means another update landed first, so the append is redone on
            // the newer state.
            if (viewModel.mutableState.compareAndSet(stateValue, s)) return
        }
    }
}
