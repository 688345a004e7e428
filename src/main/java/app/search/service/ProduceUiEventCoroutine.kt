package app.search.service

import app.search.service.SearchByServiceUiState.SearchByServiceEvent
import ip.u_2
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

internal class ProduceUiEventCoroutine(
    private val viewModel: BisuSearchByServiceViewModel,
    private val event: SearchByServiceEvent
) {

    suspend fun invokeSuspend() {
        while (true) {
            // The event goes into a copy of one snapshot, and the loop repeats until c returns
            // true for it.
            val stateValue = viewModel.mutableState.value
            val s = stateValue.copy(events = u_2.o0(stateValue.events, event))
            if (viewModel.mutableState.c(stateValue, s)) return
        }
    }
}
