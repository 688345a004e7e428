/*
 * Holds prebuilt trackables for the home screen. The screen view also reports the home screen to
 * e-commerce tracking, and the tap events cover the call center, address and active orders.
 */
package app.selrerix.home

import app.tracking.Trackable

object HomeEvents {
    val screenViewEvent = Trackable.build {
        pageConfig {
            logPageView("bisu_home", null)
        }
        ecommerceBlock = {
            trackScreen("home")
        }
    }
    val callCenterEvent = Trackable.build {
        pageConfig {
            logPageView("bisu_home_tap_callCenter", null)
        }
    }
    val addressTapEvent = Trackable.build {
        pageConfig {
            logPageView("bisu_home_tap_address", null)
        }
    }
    val activeOrdersEvent = Trackable.build {
        pageConfig {
            logPageView("bisu_home_tap_activeOrders", null)
        }
    }
}
