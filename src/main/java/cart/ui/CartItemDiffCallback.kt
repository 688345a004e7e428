package cart.ui

import androidx.recyclerview.widget.DiffUtil

class CartItemDiffCallback: DiffUtil.ItemCallback<BisuCartItemViewData>() {
    override fun areContentsTheSame(oldItem: BisuCartItemViewData, newItem: BisuCartItemViewData): Boolean =
        oldItem == newItem

    /**
     * Items match by brand id and vendor id (a market group has a vendor and no brand).
     */
    override fun areItemsTheSame(
        oldItem: BisuCartItemViewData,
        newItem: BisuCartItemViewData
    ): Boolean =
        oldItem.cartItem?.brand?.id == newItem.cartItem?.brand?.id && oldItem.cartItem?.vendor?.id == newItem.cartItem?.vendor?.id
}
