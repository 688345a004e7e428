/*
 * Restarts the main activity by finishing it and starting a fresh instance, suppressing the
 * transition animation after both steps.
 */
package app.main

import android.content.Intent
import tr.com.selrerix.app.MainActivity

class RestartActivity(
    private val activity: MainActivity,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.finish()
        activity.overridePendingTransition(0, 0)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.overridePendingTransition(0, 0)
    }
}
