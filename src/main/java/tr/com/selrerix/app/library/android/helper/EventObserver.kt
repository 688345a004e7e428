package tr.com.selrerix.app.library.android.helper

import androidx.lifecycle.LifecycleOwner
import event.LoadingObserver

fun <T> LoadingObserver<T>.observeEvent(
    lifecycleOwner: LifecycleOwner,
    callback: (T) -> Unit
) {
    // Each event reaches the callback once, while the owner is at least STARTED.
    observe(lifecycleOwner, EventObserverAdapter(callback))
}
