/*
 * Holds the dialog's send-tap and cancel-tap trackable events. Each one is built from a config
 * that passes the matching page-view logger to the builder.
 */
package applypromocode.ui

import app.tracking.Trackable
import app.tracking.TrackableBuilder

class PromoCodeAnalyticsEvents {
    object SendTapEventConfig : (TrackableBuilder) -> Unit {
        override fun invoke(builder: TrackableBuilder) {
            builder.pageConfig(SendTapAnalytics)
        }
    }

    companion object {
        /**
         * Built once, when the class is initialised, and shared by every user.
         */
        val SEND_TAP_EVENT = Trackable.build(SendTapEventConfig)

        object CancelTapEventConfig : (TrackableBuilder) -> Unit {
            override fun invoke(builder: TrackableBuilder) {
                builder.pageConfig(CancelTapAnalytics)
            }
        }

        val CANCEL_TAP_EVENT = Trackable.build(CancelTapEventConfig)
    }
}
