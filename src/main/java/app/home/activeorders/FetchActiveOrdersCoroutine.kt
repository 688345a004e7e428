/*
 * Fetches active orders from the home data source. On success, it replaces the list held in
 * activeOrdersFlow. The raw result is returned so the caller can handle failures.
 */
package app.home.activeorders

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement
import tr.com.selrerix.app.bisu.presentation.screen.home.home.active_orders.BisuActiveOrdersViewModel

class FetchActiveOrdersCoroutine(val viewModel: BisuActiveOrdersViewModel) {
    suspend fun run(): LoadState<List<HomeActiveOrderElement>> {
        val result = viewModel.homeDataSource.getActiveOrders()
        val data = (result as? LoadState.Success)?.data
        if (data != null) {
            val activeOrders = data
            viewModel.activeOrdersFlow.update {
                // The existing localizeText is kept, so only the order list changes.
                BisuActiveOrdersViewState(activeOrders = activeOrders, localizeText = it.localizeText)
            }
        }
        return result
    }
}
