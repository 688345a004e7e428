package app.ui

import android.view.View
import extensions.setDebouncedClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The screen helpers the support and "write us" screens call through one object. */
object AppUtils {

    /** Replaces the state's value with [update] applied to it. */
    fun <T> updateValue(state: MutableStateFlow<T>, update: (T) -> T) = state.update(update)

    /** A click listener that lets one tap through per short interval. */
    fun setDebouncedClickListener(view: View, action: () -> Unit) = view.setDebouncedClickListener(action)
}
