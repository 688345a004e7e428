/*
 * Adds FLAG_ACTIVITY_CLEAR_TASK to the given intent in place and hands it to the activity's
 * NavController as a deep link. Any Throwable raised there is swallowed.
 */
package app.main

import android.content.Intent
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.MainViewModel

class ClearTaskIntentLauncher(
    viewModel: MainViewModel,
    private val activity: MainActivity
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        try {
            activity.navController.handleDeepLink(intent)
        } catch (e: Throwable) {
            // Failures while handing the intent to navigation are ignored.
        }
    }
}
