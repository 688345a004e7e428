package visibility

import android.view.View

/**
 * Visibility helpers of the data-binding classes.
 */
object VisibilityUtils {

    /**
     * VISIBLE when [visible] is true, GONE otherwise.
     */
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
