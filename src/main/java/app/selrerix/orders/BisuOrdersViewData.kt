/*
 * Holds the screen state for the orders list. isEmpty is true only when there are no orders and
 * nothing is loading.
 */
package app.selrerix.orders

data class BisuOrdersViewData(
  val orders: List<BisuPreviousOrderViewData>,
  val isLoading: Boolean,
  val isRefreshing: Boolean,
) {
  val hasOrders = orders.isNotEmpty()

  val isEmpty = orders.isEmpty() && !isLoading
}
