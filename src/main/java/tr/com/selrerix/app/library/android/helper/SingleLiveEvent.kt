package tr.com.selrerix.app.library.android.helper

import event.LoadingObserver

class SingleLiveEvent : LoadingObserver<Unit>() {
    /**
     * Unit carries no data; only the act of setting the value matters.
     */
    fun fire() { value = Unit }

    /** The event without data carries Unit (Kotlin observers of Unit take no null). */
    override fun call() = post(Unit)
}
