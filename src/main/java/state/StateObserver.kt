package state

import androidx.lifecycle.Observer

/**
 * Observer of live data holding [Resource]s: [onContent] gets each content once.
 */
class StateObserver<T>(private val onContent: (T) -> Unit) : Observer<Resource<T>> {
    override fun onChanged(value: Resource<T>) {
        value.getContentIfNotHandled()?.let(onContent)
    }
}
