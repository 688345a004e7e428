package app.cart.tip

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares preset tip rows for list diffing. Rows are the same item when their tip ids match, and
 * have the same content when the whole TipViewData is equal.
 */
internal class TipItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(o: Any, q: Any): kotlin.Boolean {
        return (o as TipViewData) == (q as TipViewData)
    }

    override fun areItemsTheSame(o: Any, q: Any): kotlin.Boolean {
        return (o as TipViewData).tip.id == (q as TipViewData).tip.id
    }
}
