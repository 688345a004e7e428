/*
 * Starts Stetho with default settings through AndroidX App Startup.
 */
package tr.com.selrerix.app.core.network.util

import android.content.Context
import androidx.startup.Initializer
import com.facebook.stetho.Stetho

class StethoInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Stetho.initializeWithDefaults(context)
    }

    /**
     * Empty, so no other initializer must run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
