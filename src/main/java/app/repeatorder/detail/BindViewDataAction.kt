/*
 * Pushes new view data into the repeat-order detail dialog by binding it to the layout and filling
 * the item list.
 */
package app.repeatorder.detail

import app.binding.ButtonRecyclerTextBinding
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog

class BindViewDataAction(
    private val dialog: BisuRepeatOrderDetailDialog
) : Function1<RepeatOrderDetailViewData, Unit> {
    override fun invoke(viewData: RepeatOrderDetailViewData) {
        // The cast throws ClassCastException if the dialog's binding is of another type.
        val binding = (dialog.binding as ButtonRecyclerTextBinding)
        with(binding) {
            viewModel = viewData
            executePendingBindings()
        }

        // A null order or item list submits an empty list. onAddedItems runs only after the
        // adapter has committed the new list.
        dialog.adapter.value.submitList(
            viewData.order?.orderItems?.map {
                RepeatOrderDetailItemViewData(it)
            } ?: emptyList()
        ) {
            dialog.onAddedItems()
        }
    }
}
