/*
 * Wraps one order item, possibly null, for a row in the detail list.
 */
package app.repeatorder.detail

import tr.com.selrerix.app.bisu.domain.model.Order

data class RepeatOrderDetailItemViewData(
    val product: Order.Item? = null
) {
    override fun toString(): String = "BisuRepeatOrderDetailItemDialogViewData(product=$product)"

    companion object
}
