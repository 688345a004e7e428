/*
 * Sets the bottom-sheet dialog's peek height to the device display height in pixels, taken from
 * the system resources.
 */
package app.selrerix.presentation

import android.content.res.Resources
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight

class PeekHeightLambda(
  private val dialog: MaterialDialog
) : () -> Unit {
  override operator fun invoke() {
    dialog.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
  }
}
