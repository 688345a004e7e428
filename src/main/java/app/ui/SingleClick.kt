package app.ui

import android.os.SystemClock
import android.view.View

/** Runs [action] on a tap, but not again for taps within [intervalMillis] of the last one it took (a double tap sends once). */
fun View.setOnSingleClickListener(intervalMillis: Long = 1_000L, action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= intervalMillis) {
            last = now
            action()
        }
    }
}
