package app.selrerix.orders

import app.tracking.Trackable

/**
 * Both trackables are built once, when this object is first accessed.
 */
object BisuOrdersAnalytics {
    val ordersEvent = Trackable.build {
        setPageConfig(LogBisuOrdersEvent)
    }

    val tapBrowseEvent = Trackable.build {
        setPageConfig(LogBisuOrdersTapBrowseEvent)
    }

}
