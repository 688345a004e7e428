/*
 * Holds two prebuilt trackables, each set up with one of the page logger objects for the orders
 * page.
 */
package app.selrerix.orders

import app.tracking.Trackable

object BisuOrdersAnalytics {
    val ordersEvent = Trackable.build {
        pageConfig(LogBisuOrdersEvent)
    }

    val tapBrowseEvent = Trackable.build {
        pageConfig(LogBisuOrdersTapBrowseEvent)
    }

}
