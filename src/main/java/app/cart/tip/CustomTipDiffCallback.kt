/*
 * Compares custom tip rows for list diffing. Rows count as the same item when their tip ids match,
 * and as unchanged only when all CustomTipViewData fields are equal.
 */
package app.cart.tip

import androidx.recyclerview.widget.DiffUtil

internal class CustomTipDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(o: Any, q: Any): kotlin.Boolean {
        return (o as CustomTipViewData) == (q as CustomTipViewData)
    }

    override fun areItemsTheSame(o: Any, q: Any): kotlin.Boolean {
        return (o as CustomTipViewData).tip.id == (q as CustomTipViewData).tip.id
    }
}
