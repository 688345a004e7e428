package app.home.activeorders

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement
import tr.com.selrerix.app.bisu.presentation.screen.home.home.active_orders.BisuActiveOrdersViewModel

class FetchActiveOrdersCoroutine(val viewModel: BisuActiveOrdersViewModel) {
    suspend fun run(): LoadState {
        val result = viewModel.savedStateHandle.source.getActiveOrders()
        val data = (result as? LoadState.Success)?.data
        if (data != null) {
            @Suppress("UNCHECKED_CAST")
            val activeOrders = data as List<HomeActiveOrderElement>
            // Each success replaces the whole list and keeps localizeText from the current state;
            // a failed load leaves the old list in place.
            viewModel.activeOrders.update {
                BisuActiveOrdersViewState(activeOrders = activeOrders, localizeText = it.localizeText)
            }
        }
        return result
    }
}
