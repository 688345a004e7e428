/*
 * Watches a ViewGroup's layout passes for changes in isKeyboardVisible and posts KeyboardStatus
 * OPEN or CLOSED to KeyboardState.status on each change. The listener is active only between
 * ON_RESUME and ON_PAUSE of whatever lifecycle this holder is added to.
 */
package tr.com.selrerix.app.library.android.helper

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ViewGroupHolder(private val viewGroup: ViewGroup) : LifecycleEventObserver {
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object :ViewTreeObserver.OnGlobalLayoutListener {
        // Seeded once at construction. Flipping it after each change keeps it equal to the last
        // posted status, so later layouts with no change post nothing.
        var isOpen = viewGroup.isKeyboardVisible()
        override fun onGlobalLayout() {
            val currentStatus = viewGroup.isKeyboardVisible()
            if (currentStatus != this.isOpen) {
                val status = if (currentStatus) KeyboardStatus.OPEN else KeyboardStatus.CLOSED
                KeyboardState.status.postValue(status)
                this.isOpen = !this.isOpen
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewGroup.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            Lifecycle.Event.ON_PAUSE -> viewGroup.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            else -> Unit
        }
    }
}
