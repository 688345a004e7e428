package app.profile.address

import app.tracking.Trackable

/**
 * Each event wraps one logger object inside the firebase block of a Trackable.
 */
object MapAnalyticsEvents {

    val confirmEvent = Trackable { firebase(ConfirmLogger) }

    val useLocationEvent = Trackable { firebase(UseLocationLogger) }

    val searchEvent = Trackable { firebase(SearchLogger) }

    val proceedEvent = Trackable { firebase(ProceedLogger) }

    val cancelEvent = Trackable { firebase(CancelledLogger) }

    val allowOnceEvent = Trackable { firebase(AllowOnceLogger) }

    val deniedEvent = Trackable { firebase(DeniedLogger) }
}
