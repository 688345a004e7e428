/*
 * Logs a cart view as an attribute event that carries the basket id.
 */
package cart.ui

import app.tracking.TrackerSet
import tr.com.selrerix.app.core.domain.model.Service

internal class BasketViewEvent(private val basketId: String, private val service: Service) :
    (TrackerSet) -> Unit {
    override fun invoke(p1: TrackerSet) {
        // LMD gets its own event name, and every other service uses the bisu one.
        val event = if (service == Service.LMD) "biriCartView" else "bisuCartView"
        p1.attributeTracker.logAttribute(
            event, mapOf("basketId" to basketId)
        )
    }
}
