/*
 * Wraps the activity's showDialog as a function object so that a domain Dialog can be passed along
 * as a callback.
 */
package app.main

import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Dialog

class ShowDialog(
    private val activity: MainActivity,
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        activity.showDialog(dialog)
    }
}
