/*
 * Plants a LogTree into Timber during androidx.startup initialization, with no other initializer
 * required to run first.
 */
package tr.com.selrerix.app.library.logger

import android.content.Context
import androidx.startup.Initializer
import logging.LogTree
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        Timber.plant(LogTree())
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }
}
