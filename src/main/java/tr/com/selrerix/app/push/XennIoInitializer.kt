/*
 * Sets up the Xenn SDK during androidx.startup. It chooses an app key based on which mobile
 * services are available, then makes sure both token plugins are listed. It then creates the SDK
 * instance and builds every listed plugin into the registry. Plugins are attached only once all of
 * them are stored, and activity tracking is registered when the context is an Application.
 */
package tr.com.selrerix.app.push

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import bp.HuaweiTokenHandler
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import app.context.AppContextProvider
import logging.EncryptLog
import qo.XennSdk
import ro.SdkSettings
import app.session.ActivityTracker
import app.session.PluginBase
import splitties.init.AppCtxInitializer
import t5.ConfigFactory
import app.push2.PushTokenHandler

class XennIoInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The first key is chosen whenever Google Play services are available or Huawei services
        // are not. The second key is used only when Google Play services are missing and Huawei
        // services are available.
        val appKey: String = if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(AppContextProvider.context) == ConnectionResult.SUCCESS || HuaweiApiAvailability.getInstance()
                .isHuaweiMobileServicesAvailable(AppContextProvider.context) != ConnectionResult.SUCCESS
        ) {
            "XENN-PLACEHOLDER-KEY-1"
        } else {
            "XENN-PLACEHOLDER-KEY-2"
        }


        val settings = SdkSettings(appKey)


        // Both checks keep each token plugin class in the list exactly once, even if the settings
        // already contain it.
        if (!settings.plugins.contains(PushTokenHandler::class.java)) {
            settings.plugins.add(PushTokenHandler::class.java)
        }

        if (!settings.plugins.contains(HuaweiTokenHandler::class.java)) {
            settings.plugins.add(HuaweiTokenHandler::class.java)
        }

        settings.connectionHandler = ConfigFactory(13)

        // Initialize xenn sdk
        XennSdk.instance = XennSdk(context, settings)
        // Each listed class is created through its public no-arg constructor and stored in the
        // registry, keyed by that class. A missing constructor or any other failure aborts startup
        // with IllegalArgumentException.
        val registry = XennSdk.registry()
        for (pluginClazz in settings.plugins) {
            try {
                val constructor = pluginClazz.getConstructor()
                registry.plugins[pluginClazz] = constructor.newInstance()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException("Default no-arg constructor must be exists on the xenn plugin",
                    e)
            } catch (e: Exception) {
                throw IllegalArgumentException("Plugin initialization error", e)
            }
        }
        // Attaching starts only after the loop above has stored every plugin. Each stored value is
        // cast to PluginBase, so any other type throws here.
        val pluginIterator = XennSdk.registry().plugins.iterator()
        while (pluginIterator.hasNext()) {
            val plugin = pluginIterator.next()
            (plugin.value as PluginBase).onAttach(context)
        }
        // Activity tracking needs an Application; with any other context it is skipped and only a
        // log line is written.
        if (context is Application) {
            context.registerActivityLifecycleCallbacks(ActivityTracker())
        } else {
            EncryptLog.log("context parameter is not Application type")
        }
    }

    /**
     * androidx.startup runs AppCtxInitializer before this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return listOf(AppCtxInitializer::class.java)
    }


}
