package app.vendor

import app.tracking.Trackable

/**
 * Each Trackable pairs one vendor-not-available screen event with its page-view logger object.
 */
object VendorNotAvailableEvents {
    val vendorNotAvailable = Trackable.build { setPageConfig(VendorNotAvailableLogger) }
    val tapClose = Trackable.build { setPageConfig(TapCloseLogger) }
    val tapBrowse = Trackable.build { setPageConfig(VendorNotAvailableBrowseLogger) }
    val tapContinue = Trackable.build { setPageConfig(TapContinueLogger) }
}
