/*
 * Runs a callback when a view detaches, after removing itself from the given layout's attach
 * listeners; attach events do nothing.
 */
package analytics2

import android.view.View
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout

class ViewDetachListener(
    private val layout: DialogActionButtonLayout,
    private val listener: (View) -> Unit
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        layout.removeOnAttachStateChangeListener(this)
        listener(v)
    }
}
