/*
 * Wraps one order item so it can be drawn as a product thumbnail.
 */
package app.home.activeorders

import tr.com.selrerix.app.bisu.domain.model.Order

data class ActiveOrderProductItemViewState(
    val product: Order.Item,
)
