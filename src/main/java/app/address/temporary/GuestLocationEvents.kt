package app.address.temporary

import app.tracking.Trackable

/**
 * Guest location events. Each one only sets its logger as page config.
 */
object GuestLocationEvents {
    val guestLocationEvent = Trackable {
        setPageConfig(GuestLocationLogger)
    }
    val useLocationEvent = Trackable {
        setPageConfig(UseLocationTapLogger)
    }
    val proceedEvent = Trackable {
        setPageConfig(ProceedTapLogger)
    }
}
