/*
 * Forwards a LiveData's values to an adapter observer only while a lifecycle owner is at least
 * STARTED. The class watches the owner's lifecycle and compares each state with wasStarted: it
 * subscribes with observeForever on entering STARTED and removes the observer on leaving it. When
 * the owner reaches DESTROYED, it unsubscribes and detaches itself from the lifecycle.
 */
package tr.com.selrerix.app.library.android.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

internal class LiveEvent<T>(
    private val source: LiveData<T>,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: EventObserverAdapter<T>
) :
    LifecycleEventObserver {
    // Declared before init: the addObserver call there may already subscribe.
    private var wasStarted = false
    private var subscribed = false

    init {
        // A DESTROYED owner fails this check, so no lifecycle observer is ever added for it.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED))
            lifecycleOwner.lifecycle.addObserver(this)
    }

    fun unsubscribe() {
        if (subscribed) source.removeObserver(observer)
        subscribed = false
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (this.lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            unsubscribe()
            lifecycleOwner.lifecycle.removeObserver(this)
            return
        }
        val started = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        // Only transitions act; for example, RESUMED after STARTED leaves started true and changes
        // nothing.
        if (started != wasStarted) {
            val previouslyStarted = wasStarted
            wasStarted = started
            if (!previouslyStarted && started) {
                unsubscribe()
                this.source.observeForever(observer)
                subscribed = true
            }
            if (previouslyStarted && !started) {
                unsubscribe()
            }
        }
    }
}
