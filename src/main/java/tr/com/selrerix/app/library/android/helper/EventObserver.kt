package tr.com.selrerix.app.library.android.helper

import androidx.lifecycle.LifecycleOwner
import livedata.LoadingObserver

fun <T> LoadingObserver<EventWrapper<T>>.observeEvent(
    lifecycleOwner: LifecycleOwner,
    callback: (T) -> Unit
) {
    // callback is typed on T, while the observed values are EventWrapper<T>.
    LiveEvent(this, lifecycleOwner, EventObserverAdapter(callback))
}
