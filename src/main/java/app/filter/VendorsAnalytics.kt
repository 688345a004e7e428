package app.filter

import app.tracking.Trackable

/**
 * Each trackable sends its page-view block to firebase only.
 */
object VendorsAnalytics {
    val vendorsViewEvent =
        Trackable {
            firebase(VendorsViewEvent)
        }
    val backTapEvent =
        Trackable {
            firebase(BackTapEvent)
        }
    val lmdTapEvent =
        Trackable {
            firebase(LmdTapEvent)
        }
}
