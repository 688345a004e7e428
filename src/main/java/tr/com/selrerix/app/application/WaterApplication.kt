/*
 * Configures the application process at startup. It stores the application in AppContextProvider
 * as soon as the base context is attached. It then forces the light theme and runs the injected
 * initializers: the ContextAction set runs one by one on the calling thread, and the SuspendAction
 * set runs concurrently in applicationScope.
 */
package tr.com.selrerix.app.application

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.context.AppContextProvider
import app.di.component.GeneratedApplication
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.library.android.helper.ContextAction
import tr.com.selrerix.app.library.android.helper.SuspendAction

open class WaterApplication : GeneratedApplication() {

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var appInitializers: Set<@JvmSuppressWildcards ContextAction>

    @Inject
    lateinit var appInitializersAsync: Set<@JvmSuppressWildcards SuspendAction>

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before the startup initializers (the InitializationProvider) run, which read it.
        AppContextProvider.init(this)
    }

    override fun onCreate() {
        // Always use the light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate()
        // The injected sets are lateinit, so they must be filled by now or access throws
        // UninitializedPropertyAccessException.
        appInitializers.forEach { it.attach(this) }

        applicationScope.launch {
            // Running initializers asynchronously
            coroutineScope {
                appInitializersAsync.map { initializer ->
                    async { initializer.execute() }
                }.awaitAll()
            }
        }
    }
}
