package tr.com.selrerix.app.bisu.presentation.screen.repeat.order.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.binding.ButtonRecyclerTextBinding
import app.binding.CardBinding
import app.repeatorder.detail.RepeatOrderDetailDialogArgs
import app.repeatorder.detail.RepeatOrderDetailItemViewData

// The repeat-order detail dialog's calls in the forms it makes them.

var CardBinding.card: RepeatOrderDetailItemViewData?
    get() = viewModel
    set(value) = setCard(value)

val ButtonRecyclerTextBinding.itemsList get() = recyclerViewProducts

fun <T> Fragment.observe(data: LiveData<T>, fn: (T) -> Unit) = data.observe(viewLifecycleOwner) { fn(it) }

fun RepeatOrderDetailDialogArgs.Companion.fromSavedStateHandle(handle: SavedStateHandle) =
    RepeatOrderDetailDialogArgs(requireNotNull(handle.get<String>("encodedOrder")) { "Required argument \"encodedOrder\" is missing" })
