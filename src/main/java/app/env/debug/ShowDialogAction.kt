/*
 * Shows the fragment's dialog each time the action is invoked.
 */
package app.env.debug

import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment

class ShowDialogAction(private val fragment: DebugEnvironmentDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialog.show()
    }
}
