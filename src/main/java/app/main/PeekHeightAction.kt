/*
 * When invoked, sets the bottom sheet dialog's peek height to the full screen height in pixels,
 * taken from the system display metrics.
 */
package app.main

import android.content.res.Resources
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight

class PeekHeightAction(private val dialog: MaterialDialog) : () -> Unit {

    override fun invoke() {
        dialog.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
    }
}
