package app.analytics

import app.tracking.AttributeTracker
import app.tracking.EcommerceTracker
import app.tracking.TrackerSet
import qo.XennSdk

/**
 * Provides the [AttributeTracker] and [EcommerceTracker] and manages the
 * session key: setting a new key renews the session and starts the
 * registered plugins; clearing stops the plugins and resets the key.
 */
class AnalyticsHub : TrackerSet {

    override val attributeTracker: AttributeTracker = XennAttributeTracker()

    override val ecommerceTracker: EcommerceTracker = XennEcommerceTracker()

    override fun clear() {
        val sessionManager = XennSdk.getInstance()
        // Plugins are stopped before the key is cleared and the session renewed; trackScreen
        // starts them after renewing.
        sessionManager.pluginRegistry.plugins.values.forEach { plugin ->
            plugin.onStop()
        }

        sessionManager.session.cachedKey = null
        sessionManager.session.renewSession()
    }

    override fun trackScreen(screen: String) {

        val sessionManager = XennSdk.getInstance()

        // Empty names and a repeat of the current key are ignored, so plugins start only on a
        // change.
        if (screen == "" || screen == sessionManager.session.cachedKey)
            return

        sessionManager.session.cachedKey = screen
        sessionManager.session.renewSession()

        sessionManager.pluginRegistry.plugins.values.forEach { plugin ->
            plugin.onStart()
        }
    }
}
