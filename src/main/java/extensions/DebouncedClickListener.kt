package extensions

import android.os.SystemClock
import android.view.View

/**
 * Clicks closer than this to the last accepted one are ignored.
 */
private const val DEBOUNCE_INTERVAL_MS = 600L

/**
 * Sets a click listener that runs [action] for a click and ignores further clicks on this view
 * within [DEBOUNCE_INTERVAL_MS], so a double tap does not run the action twice.
 */
fun View.setDebouncedClickListener(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(action))
}

private class DebouncedClickListener(private val action: () -> Unit) : View.OnClickListener {
    // No click accepted yet.
    private var lastClickTime: Long? = null

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < DEBOUNCE_INTERVAL_MS) return
        lastClickTime = now
        action()
    }
}
