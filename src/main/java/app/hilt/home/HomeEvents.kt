/*
 * Groups the trackables dispatched from home screen taps; only the vendors tap also adds an
 * event-tracking step.
 */
package app.hilt.home

import app.tracking.Trackable

object HomeEvents {

    val tapVendorsEvent = Trackable.build {
        pageConfig(TapVendorsEventLogger)
        eventConfig(AdjustTapVendorsEvent)
    }

    val tapCategoriesEvent = Trackable.build {
        pageConfig(TapCategoriesEventLogger)
    }
}
