package app.repeatorder.detail

import app.binding.ButtonRecyclerTextBinding
import tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail.BisuRepeatOrderDetailDialog

var ButtonRecyclerTextBinding.viewModel: RepeatOrderDetailViewData?
    get() = getViewModel()
    set(value) = setViewModel(value)

/** Once the order's items are in the list, it shows them from the first. */
fun BisuRepeatOrderDetailDialog.onAddedItems() = (binding as ButtonRecyclerTextBinding).recyclerViewProducts.scrollToPosition(0)
