package app.order.state

import tr.com.selrerix.app.bisu.domain.model.Order

/**
 * ViewData for repeat order product item.
 */
data class BisuRepeatOrderProductViewData(
    val product: Order.Item,
) {
    /**
     * Empty companion object; extension functions can be declared on it.
     */
    companion object
}
