package navigation

import androidx.fragment.app.Fragment

/** Calls [listener] with each result set under [key] for the back stack entry of [destinationId] (see [FragmentResults.setResultListener]). */
fun <T> Fragment.observeNavigationResult(destinationId: Int, key: String, listener: (T) -> Unit) =
    FragmentResults.setResultListener(this, destinationId, key, listener)

/** Hands [result] under [key] to the destination below this one (see [FragmentResults.setResult]). */
fun <T> Fragment.setNavigationResult(key: String, result: T) = FragmentResults.setResult(this, key, result)
