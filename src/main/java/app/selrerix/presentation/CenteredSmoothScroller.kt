/*
 * LinearSmoothScroller whose overridden l() and m() each return -1 rather than the inherited
 * values.
 */
package app.selrerix.presentation

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class CenteredSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun l(): Int {
        return -1
    }

    override fun m(): Int {
        return -1
    }
}
