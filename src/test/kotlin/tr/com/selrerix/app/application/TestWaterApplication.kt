package tr.com.selrerix.app.application

import android.app.Activity
import android.content.pm.ProviderInfo
import android.os.Bundle
import androidx.startup.InitializationProvider
import app.lambdas.OnlyPreferences
import auth.AuthStorage
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Method
import java.time.Duration

/**
 * WaterApplication as the tests start it (robolectric.properties). On a device the manifest's content
 * providers are created before Application.onCreate: androidx.startup's InitializationProvider, and
 * Firebase's init provider, which the merged manifest adds and which sets up the default FirebaseApp
 * from the google-services values of the build. Robolectric creates no manifest content providers
 * (robolectric/robolectric#8461), and this build has no google-services values. So this runs the
 * startup initializers the manifest names (MMKV, Only, Timber, Stetho, Xenn.io) and sets up a
 * FirebaseApp for a project of this machine first, as a device does. Each test starts the app anew in
 * one JVM, as a fresh install: what the app's singletons keep from an earlier test (the once-flags'
 * preferences, the stored tokens, the MMKV stores), which a new install would not have, is dropped first.
 * At a test's end its activities are destroyed and their last frames run: Robolectric's reset drops the main
 * looper's messages and Choreographer callbacks, and Compose's one dispatcher for the main thread, which a frame
 * still pending at that reset would leave waiting for good, serves every later test's screens.
 */
class TestWaterApplication : WaterApplication(), TestLifecycleApplication {

    private val activities = mutableListOf<Activity>()

    override fun onCreate() {
        OnlyPreferences.preferences = null
        AuthStorage.accessToken.set(null)
        AuthStorage.fallbackToken.set(null)
        InitializationProvider().attachInfo(this, ProviderInfo().apply { authority = "$packageName.androidx-startup" })
        // the app's local stores (the local cart, addresses) of a fresh install hold nothing
        listOf("core", "bisu").forEach { MMKV.mmkvWithID(it).clearAll() }
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1")
                    .setApiKey("local")
                    .setProjectId("local")
                    .build()
            )
        }
        // a fresh backend stand-in runs before the component is built, so every base URL follows waterboy.backend
        ixlato.mobi.waterboyandroid.AppRunner.restartBackend()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
        })
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit

    override fun prepareTest(test: Any) = Unit

    override fun afterTest(method: Method) {
        activities.reversed().forEach { activity ->
            runCatching { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(activity), "controller")?.close() }
        }
        shadowOf(mainLooper).idleFor(Duration.ofSeconds(1))
    }
}
