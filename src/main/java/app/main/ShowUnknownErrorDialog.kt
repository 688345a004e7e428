/*
 * Shows a localized unknown-error message in a bottom sheet that wraps its content.
 */
package app.main

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import tr.com.selrerix.app.MainActivity

class ShowUnknownErrorDialog(
    private val activity: MainActivity,
) : Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            message(text = activity.getLocalizer().getLocalized("core:dialog:label:unknownErrorMessage"))
            // Tying the dialog to the activity's lifecycle lets the library dismiss it when the
            // activity is destroyed.
            lifecycleOwner(activity)
            show()
        }
    }
}
