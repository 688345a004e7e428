/*
 * Reloads orders in the same way as fetchOrders, but it toggles isRefreshing in the UI state
 * instead of the loading flag. Orders change only on a Success with non-null data, and the load
 * state is returned.
 */
package app.selrerix.orders

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersViewModel

internal suspend fun BisuOrdersViewModel.onRefresh() = with(this) {
  uiState.update { it.copy(isRefreshing = true) }
  val loadState = repository.getOrders()
  if(loadState is LoadState.Success) {
    loadState.data?.let { populateOrders(it) }
  }
  uiState.update { it.copy(isRefreshing = false) }
  loadState
}
