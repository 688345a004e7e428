/*
 * Turns focus changes into coroutines: each onFocusChange launches the action with the view and
 * focus flag in GlobalScope under the given context.
 */
package app.listeners

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class FocusChangeHandler(private val context: CoroutineContext, private val action: suspend CoroutineScope.(View, Boolean) -> Unit) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The listener returns without waiting, so actions from quick successive focus changes can
        // run at the same time.
        GlobalScope.launch(context) {
            action(view, hasFocus)
        }
    }
}
