package app.postorder.actions

import app.binding.TextBinding
import tr.com.selrerix.app.bisu.presentation.screen.post_order_actions.BisuPostOrderActionsFragment
import tr.com.selrerix.app.library.android.helper.BindingHolder

/**
 * A complaint reason's row: it shows the reason (selected or not), and a tap selects it, or clears
 * it when it is the selected one (BisuPostOrderActionsViewModel.selectComplaintReason).
 */
internal class ComplaintBinderInitializer(
    private val fragment: BisuPostOrderActionsFragment,
) : (BindingHolder<Any, TextBinding>) -> Unit {

    override fun invoke(holder: BindingHolder<Any, TextBinding>) {
        holder.onBind = { item -> holder.binding.setItem(item as BisuPostOrderActionsComplaintItemViewData) }
        holder.setClickListener { item ->
            fragment.viewModel.selectComplaintReason((item as BisuPostOrderActionsComplaintItemViewData).reason)
        }
    }
}
