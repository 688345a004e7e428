/*
 * Pairs an order with a list of reasons so they can be shown together.
 */
package app.selrerix.orders

import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.core.domain.model.Reason

data class OrderReasonsViewData(
    val order: Order,
    val reasons: List<Reason>
)
