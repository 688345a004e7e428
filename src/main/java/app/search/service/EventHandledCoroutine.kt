/*
 * Removes the oldest queued UI event from the view model state once it has been handled, retrying
 * with compareAndSet so concurrent state updates are not lost.
 */
package app.search.service

import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

internal class EventHandledCoroutine(
    private val viewModel: BisuSearchByServiceViewModel,
) {

    suspend fun invokeSuspend() {
        // Retries until the compare-and-set wins against concurrent state updates
        while (true) {
            val stateValue = viewModel.mutableState.value
            // On an empty event list drop(1) gives an empty list, so an extra call changes
            // nothing.
            val s = stateValue.copy(events = stateValue.events.drop(1))
            if (viewModel.mutableState.compareAndSet(stateValue, s)) return
        }
    }
}
