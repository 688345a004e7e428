package tr.com.selrerix.app.application

import android.content.pm.ProviderInfo
import androidx.startup.InitializationProvider

/**
 * WaterApplication as the tests start it (robolectric.properties). On a device the manifest's content
 * providers, androidx.startup's InitializationProvider among them, are created before
 * Application.onCreate; Robolectric does not create them (robolectric/robolectric#8461). So this runs the
 * startup initializers the manifest names (MMKV, Only, Timber, Stetho, Xenn.io) first, as a device does.
 */
class TestWaterApplication : WaterApplication() {

    override fun onCreate() {
        InitializationProvider().attachInfo(this, ProviderInfo().apply { authority = "$packageName.androidx-startup" })
        super.onCreate()
    }
}
