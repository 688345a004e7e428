/*
 * Logs the dropdown-menu tap, then shows the fragment's lazily created category dialog.
 */
package app.support

import com.afollestad.materialdialogs.MaterialDialog
import support.SupportAnalytics
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment

class ShowSupportDialogAction(val fragment: BisuSupportFAQFragment) : () -> Unit {

    override fun invoke() {
        // Tracking runs first, so the event is logged even if showing the dialog fails.
        fragment.tracker.track(SupportAnalytics.dropdownMenuTapEvent)
        (fragment.categoryDialogLazy.value as MaterialDialog).show()
    }
}
