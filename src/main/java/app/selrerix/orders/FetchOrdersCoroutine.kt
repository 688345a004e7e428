/*
 * Reloads orders while the loading flag is set. Orders are filled in only on a Success with
 * non-null data, and the load state is returned either way.
 */
package app.selrerix.orders

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersViewModel

internal suspend fun BisuOrdersViewModel.fetchOrders() = with(this) {
  setLoading(true)
  val loadState = repository.getOrders()
  if(loadState is LoadState.Success) {
    loadState.data?.let { populateOrders(it) }
  }
  setLoading(false)
  loadState
}
