package event

import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data for one-off events (a dialog to show, a message, a navigation request): a value is
 * delivered once, to the first active observer, and is not replayed to observers that subscribe
 * later (a view recreated after a configuration change does not show the dialog again).
 */
open class LoadingObserver<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Sends [value] to the observer; from a background thread it is handed to the main thread.
     */
    fun post(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    /** [post] under the name the shared click listeners and the one-off events' senders call. */
    fun emit(value: T) = post(value)

    /** [post] under the name the shared click listeners call. */
    fun update(value: T) = post(value)

    /**
     * Sends an event that carries no data.
     */
    open fun call() {
        @Suppress("UNCHECKED_CAST")
        post(null as T)
    }
}
