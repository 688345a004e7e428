package app.order.state

import app.model.LoginState
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.core.domain.model.Service

/**
 * ViewData for repeat order screen.
 */
data class BisuRepeatOrderViewData(
    val orders: List<Order>,
    val authStatus: LoginState?,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val localizeText: (String) -> String,
) {
    /**
     * Derived: Empty state, when there are no orders and nothing is loading.
     */
    val isEmptyState: Boolean
        get() = orders.isEmpty() && !isLoading

    /**
     * Builds item view data for LMD orders only.
     */
    fun buildLmdItems(): List<BisuRepeatOrderItemViewData> {
        // Orders of any other service appear in neither list; a null orderItems becomes an empty
        // product list.
        return orders.filter { it.service == Service.LMD }.map { order ->
            BisuRepeatOrderItemViewData(
                order = order,
                orderProducts = order.orderItems ?: emptyList(),
                localizeText = localizeText,
            )
        }
    }

    /**
     * Builds item view data for legacy orders only.
     */
    fun buildLegacyItems(): List<BisuRepeatOrderItemViewData> {
        // Same mapping as the LMD list; the two filters are disjoint, so no order appears in both.
        return orders.filter { it.service == Service.LEGACY }.map { order ->
            BisuRepeatOrderItemViewData(
                order = order,
                orderProducts = order.orderItems ?: emptyList(),
                localizeText = localizeText,
            )
        }
    }
}
