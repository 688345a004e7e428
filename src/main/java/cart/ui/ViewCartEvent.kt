/*
 * Logs the bisu_viewCart page view and passes the Service value itself under the "service" key.
 */
package cart.ui

import app.tracking.PageTracker
import tr.com.selrerix.app.core.domain.model.Service

internal class ViewCartEvent(private val service: Service) : (PageTracker) -> Unit {
    override fun invoke(p1: PageTracker) {
        p1.logPageView(
            "bisu_viewCart", mapOf(
                "service" to service
            )
        )
    }
}
