/*
 * Sets up MMKV with the app context during androidx.startup initialization.
 */
package tr.com.selrerix.app.core.database.keyvaluestorage

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV

class MmkvInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        MMKV.initialize(context)
    }
    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
