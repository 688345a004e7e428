/*
 * Lets DiffUtil track cart product rows by product id and rebind a row when its data changes.
 */
package cart.ui

import androidx.recyclerview.widget.DiffUtil

class CartProductDiffCallback : DiffUtil.ItemCallback<BisuCartProductViewData>() {

    /**
     * Data-class equality compares the product and both delete flags, so toggling a checkbox
     * counts as changed content.
     */
    override fun areContentsTheSame(oldItem: BisuCartProductViewData, newItem: BisuCartProductViewData): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(
        oldItem: BisuCartProductViewData,
        newItem: BisuCartProductViewData
    ): Boolean {
        return oldItem.product.id == newItem.product.id
    }
}
