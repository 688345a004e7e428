package app.analytics

import app.tracking.AttributeTracker
import qo.XennSdk

/**
 * Sends custom events with their attributes to Xenn.io.
 */
class XennAttributeTracker : AttributeTracker {

    override fun logAttribute(type: String, data: Map<String, Any>) {
        XennSdk.getInstance().track(type, data)
    }
}
