/*
 * Startup initializer that, on first run, stores SharedPreferences named "Only" from the
 * application context in OnlyPreferences, along with the app's versionName.
 */
package tr.com.selrerix.app.library.android.helper

import android.content.Context
import androidx.startup.Initializer
import app.lambdas.OnlyPreferences

class OnlyInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        with(OnlyPreferences) {
            // When preferences is already set, nothing changes, so a repeated create keeps the
            // first values.
            if (this.preferences == null) {
                this.preferences = context.applicationContext.getSharedPreferences("Only", Context.MODE_PRIVATE)
                val flags = context.applicationInfo.flags
                this.version = versionName
            }
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
