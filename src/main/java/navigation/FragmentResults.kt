package navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController

/**
 * Results passed back between destinations of the navigation graph, through the saved state of
 * their back stack entries (a dialog or screen sets a result and pops itself; the destination
 * below it receives the result when it is resumed).
 */
object FragmentResults {

    /**
     * Hands [result] under [key] to the destination below [fragment]'s one in the back stack. Call
     * it before popping [fragment].
     */
    @JvmStatic
    fun <T> setResult(fragment: Fragment, key: String, result: T) {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
    }

    /**
     * Calls [listener] with each result set under [resultKey] for the back stack entry of
     * [destinationId] (the listening fragment's own destination), once per result, when that
     * destination is resumed. Listening stops when the fragment's view (or the fragment, before it
     * has a view) is destroyed.
     */
    @JvmStatic
    fun <T> setResultListener(
        fragment: Fragment,
        destinationId: Int,
        resultKey: String,
        listener: (T) -> Unit
    ) {
        val entry = fragment.findNavController().getBackStackEntry(destinationId)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && entry.savedStateHandle.contains(resultKey)) {
                val result = entry.savedStateHandle.remove<T>(resultKey)
                @Suppress("UNCHECKED_CAST")
                listener(result as T)
            }
        }
        entry.lifecycle.addObserver(observer)
        val owner = if (fragment.view != null) fragment.viewLifecycleOwner else fragment
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
        })
    }
}
