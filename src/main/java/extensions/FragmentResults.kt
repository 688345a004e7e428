package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Results that a screen leaves for the one below it on the back stack. */
object FragmentResults {

    /**
     * Calls [listener] with each result set under [key] on the back stack entry of [destinationId]
     * (the listening screen's own destination), for the listener's view lifetime.
     */
    fun <T> setResultListener(fragment: Fragment, destinationId: Int, key: String, listener: (T) -> Unit) {
        val handle = fragment.findNavController().getBackStackEntry(destinationId).savedStateHandle
        handle.getLiveData<T>(key).observe(fragment.viewLifecycleOwner) { result ->
            handle.remove<T>(key)
            if (result != null) listener(result)
        }
    }
}
