/*
 * Configures a trackable for the repeat tap. The page part always logs a page view that carries
 * the service's API name. The event part logs one extra event, and only for the LMD service.
 */
package app.order.state

import app.tracking.EventTracker
import app.tracking.TrackableBuilder
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.core.domain.model.Service

class EventBuilderLambda(@JvmField val service: Service?) : Lambda<Unit>(1), (TrackableBuilder) -> Unit {
    override operator fun invoke(builder: TrackableBuilder) {
        builder.pageConfig { val pageTracker = this
            val apiName = service?.toApiName()
            // A null service, or a null API name, is sent as an empty string, so the "service" key
            // is always present.
            val serviceName = apiName ?: ""
            pageTracker.logPageView("bisu_orderRepeat_tap_repeat", mapOf("service" to serviceName))
        }
        builder.eventConfig { val eventTracker = this
            // Equality is checked against a nullable value, so a null service falls through
            // without logging.
            if (service == Service.LMD) {
                eventTracker.logEvent("ADJUST_EVENT_TOKEN")
            }
        }
    }
}
