/*
 * Holds the guest location screen's three trackable events: the page view, the use-location tap
 * and the proceed tap.
 */
package app.address.temporary

import app.tracking.Trackable

object GuestLocationEvents {
    val guestLocationEvent = Trackable.build {
        pageConfig(GuestLocationLogger)
    }
    val useLocationEvent = Trackable.build {
        pageConfig(UseLocationTapLogger)
    }
    val proceedEvent = Trackable.build {
        pageConfig(ProceedTapLogger)
    }
}
