/*
 * Restarts the main activity when a dialog event's flag is true. The new instance receives the
 * paired dialog in its extras under DIALOG_KEY. Transition animations are suppressed after
 * finishing and after starting.
 */
package app.main

import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.core.domain.model.Dialog

class RestartEventCollector(
    private val activity: MainActivity,
) : FlowCollector<Pair<Boolean, Dialog?>> {
    override suspend fun emit(value: Pair<Boolean, Dialog?>) {
        val (shouldRestart, dialog) = value

        // Events with a false flag are dropped, together with any dialog they carry.
        if (!shouldRestart) return

        // A null dialog is still put under the key.
        val bundle = Bundle().apply { putParcelable("DIALOG_KEY", dialog) }

        activity.finish()
        activity.overridePendingTransition(0, 0)

        Intent(activity, MainActivity::class.java)
            .apply { putExtras(bundle) }
            .also { intent -> activity.startActivity(intent) }

        activity.overridePendingTransition(0, 0)
    }
}
