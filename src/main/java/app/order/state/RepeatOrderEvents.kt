/*
 * Holds the two page-view trackables of the repeat-order screen. Each is built once, when this
 * object is first used.
 */
package app.order.state

import app.tracking.Trackable
import app.tracking.TrackableImpl

object RepeatOrderEvents {
    @JvmField val orderRepeatEvent: TrackableImpl = Trackable.build {
        pageConfig(OrderRepeatAnalyticsLambda)
    }

    /**
     * Only the page part is configured, so no event is logged for the browse tap.
     */
    @JvmField val browseTapEvent: TrackableImpl = Trackable.build {
        pageConfig(BrowseTapAnalyticsLambda)
    }
}
