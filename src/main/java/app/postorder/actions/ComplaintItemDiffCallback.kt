/*
 * Diffs complaint reason rows. Rows are the same item when their reason ids match, and unchanged
 * when both reason and isSelected are equal.
 */
package app.postorder.actions

import androidx.recyclerview.widget.DiffUtil

internal class ComplaintItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(o: Any, q: Any): kotlin.Boolean {
        // An item of any other type fails the cast with ClassCastException.
        return (o as BisuPostOrderActionsComplaintItemViewData) == (q as BisuPostOrderActionsComplaintItemViewData)
    }

    override fun areItemsTheSame(o: Any, q: Any): kotlin.Boolean {
        return (o as BisuPostOrderActionsComplaintItemViewData).reason.id == (q as BisuPostOrderActionsComplaintItemViewData).reason.id
    }
}
