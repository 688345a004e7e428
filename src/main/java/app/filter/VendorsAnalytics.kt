/*
 * Holds the vendors screen's three prebuilt trackables: the page view, the back tap and the LMD
 * tap, each built once.
 */
package app.filter

import app.tracking.Trackable

object VendorsAnalytics {
    val vendorsViewEvent =
        Trackable.build {
            pageConfig(VendorsViewEvent)
        }
    val backTapEvent =
        Trackable.build {
            pageConfig(BackTapEvent)
        }
    val lmdTapEvent =
        Trackable.build {
            pageConfig(LmdTapEvent)
        }
}
