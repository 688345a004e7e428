/*
 * Lets RecyclerView's DiffUtil match cart item rows by brand id and rebind a row when any field of
 * its row data differs.
 */
package cart.ui

import androidx.recyclerview.widget.DiffUtil

class CartItemDiffCallback: DiffUtil.ItemCallback<BisuCartItemViewData>() {
    override fun areContentsTheSame(oldItem: BisuCartItemViewData, newItem: BisuCartItemViewData): Boolean =
        oldItem == newItem

    /**
     * Both rows need a cart item with a brand, since the !! throws on null.
     */
    override fun areItemsTheSame(
        oldItem: BisuCartItemViewData,
        newItem: BisuCartItemViewData
    ): Boolean =
        oldItem.cartItem?.brand!!.id == newItem.cartItem?.brand!!.id
}
