package app.selrerix.presentation

import app.tracking.Trackable
import app.tracking.firebase
import app.tracking.invoke

/**
 * Holds the analytics event configuration for the order info tap.
 */
internal object AnalyticsEvents {

    /**
     * Built once, when the object is first accessed, and shared by all callers.
     */
    val analytics = Trackable.invoke {
        firebase(FirebaseOrderInfoTapLogger)
    }
}
