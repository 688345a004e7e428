package app.order.state

import tr.com.selrerix.app.bisu.domain.model.Order

/**
 * ViewData for repeat order item (single order card).
 */
data class BisuRepeatOrderItemViewData(
    @JvmField
    val order: Order,
    val orderProducts: List<Order.Item>,
    val localizeText: (String) -> String,
) {
    /** The getter the data binding's Java reads (order is a Java field for the shared click listeners). */
    fun getOrder(): Order = order

    /**
     * Maps the order's products to child view data.
     */
    fun buildProducts(): List<BisuRepeatOrderProductViewData> {
        // Items map one-to-one in list order; an empty orderProducts list yields no children.
        return orderProducts.map { product ->
            BisuRepeatOrderProductViewData(product)
        }
    }

    /**
     * Empty companion object; extension functions can be declared on it.
     */
    companion object
}
