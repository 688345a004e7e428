package tr.com.selrerix.app.application

import android.content.pm.ProviderInfo
import androidx.startup.InitializationProvider
import app.lambdas.OnlyPreferences
import auth.AuthStorage
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.tencent.mmkv.MMKV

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
 */
class TestWaterApplication : WaterApplication() {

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
        super.onCreate()
    }
}
