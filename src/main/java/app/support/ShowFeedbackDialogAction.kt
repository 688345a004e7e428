/*
 * Shows the fragment's service dialog, which the lazy creates on first use; the Unit argument is
 * ignored.
 */
package app.support

import com.afollestad.materialdialogs.MaterialDialog
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq.BisuSupportFAQFragment

class ShowFeedbackDialogAction(val fragment: BisuSupportFAQFragment) :
    (Unit) -> Unit {

    override fun invoke(tests: Unit) {
        (fragment.serviceDialogLazy.value as MaterialDialog).show()
    }
}
