package app.selrerix.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Both snap preferences are fixed at -1 (snap to start), whatever the scroll state.
 */
internal class CenteredSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getHorizontalSnapPreference(): Int {
        return -1
    }

    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
