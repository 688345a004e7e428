package app.hilt.home

import app.tracking.Trackable

object HomeEvents {

    /**
     * A vendors tap goes to firebase and adjust, but a categories tap goes only to firebase.
     */
    val tapVendorsEvent = Trackable {
        firebase(TapVendorsEventLogger)
        adjust(AdjustTapVendorsEvent)
    }

    val tapCategoriesEvent = Trackable {
        firebase(TapCategoriesEventLogger)
    }
}
