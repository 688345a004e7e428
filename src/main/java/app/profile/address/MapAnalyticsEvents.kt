/*
 * Holds one prebuilt Trackable per map-screen action, each configured with its matching logger
 * object, so callers dispatch a shared event instead of building a new one each time.
 */
package app.profile.address

import app.tracking.Trackable

object MapAnalyticsEvents {

    val confirmEvent = Trackable.build { pageConfig(ConfirmLogger) }

    val useLocationEvent = Trackable.build { pageConfig(UseLocationLogger) }

    val searchEvent = Trackable.build { pageConfig(SearchLogger) }

    val proceedEvent = Trackable.build { pageConfig(ProceedLogger) }

    val cancelEvent = Trackable.build { pageConfig(CancelledLogger) }

    val allowOnceEvent = Trackable.build { pageConfig(AllowOnceLogger) }

    val deniedEvent = Trackable.build { pageConfig(DeniedLogger) }
}
