/*
 * Loads active orders through the banners use case and returns the LoadState unchanged. It writes
 * the list into homeState only on success with non-null data.
 */
package app.selrerix.home

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.HomeActiveOrderElement
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

class FetchActiveOrdersAction(private val viewModel: BisuHomeViewModel) {
    suspend operator fun invoke(): LoadState<List<HomeActiveOrderElement>> {
        return viewModel.bannersUseCase.getActiveOrders().also { result ->
            if (result is LoadState.Success) {
                val orders = result.data
                // Failed loads and null data leave the previous activeOrders in place, while an
                // empty list still replaces them.
                if (orders != null) {
                    viewModel.homeState.update { state -> state.copy(activeOrders = orders) }
                }
            }
        }
    }
}
