package app.ui.campaigns

import androidx.lifecycle.LiveData
import event.LoadingObserver
import presentation.base.BaseBottomSheetFragment
import presentation.base.BaseFragment

/** `observeLiveData(data) { }`: the call form of BaseFragment's LiveData observer the screens use. */
fun <T> BaseFragment<*>.observeLiveData(data: LiveData<T>, fn: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { fn(it) }
}

/** `observeEvent(events) { }`: the call form of BaseFragment's event observer the screens use (events: a LoadingObserver or any LiveData). */
fun <T> BaseFragment<*>.observeEvent(events: LiveData<T>, fn: (T) -> Unit) {
    events.observe(viewLifecycleOwner) { fn(it) }
}

/** `observeLiveData(data) { }` on a bottom-sheet screen (BaseBottomSheetFragment's observer). */
fun <T> BaseBottomSheetFragment<*>.observeLiveData(data: LiveData<T>, fn: (T) -> Unit) {
    data.observe(viewLifecycleOwner) { fn(it) }
}
