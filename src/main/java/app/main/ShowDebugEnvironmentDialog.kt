/*
 * Opens the debug environment dialog through its global action, but does nothing when that dialog
 * is already the current destination, so repeated calls do not open it twice.
 */
package app.main

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.MainActivity

class ShowDebugEnvironmentDialog(
    private val activity: MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        when (activity.navController.currentDestination?.id) {
            R.id.debugEnvironmentDialogFragment -> Unit
            else -> activity.navigateSafely(ActionOnlyNavDirections(R.id.debugEnvironmentGlobal))
        }
    }
}
