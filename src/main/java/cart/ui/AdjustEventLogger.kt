/*
 * Tracker callback that logs one fixed event token only for the LMD service; other services log
 * nothing.
 */
package cart.ui

import app.tracking.EventTracker
import tr.com.selrerix.app.core.domain.model.Service

internal class AdjustEventLogger(private val service: Service) : (EventTracker) -> Unit {
    override fun invoke(p1: EventTracker) {
        if (service == Service.LMD) {
            p1.logEvent("ADJUST_EVENT_TOKEN")
        }
    }
}
