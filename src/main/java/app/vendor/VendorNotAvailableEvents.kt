/*
 * Holds four trackables built once, each configured with a single page logger, so callers reuse
 * the same instance instead of building a new one.
 */
package app.vendor

import app.tracking.Trackable

object VendorNotAvailableEvents {
    val vendorNotAvailable = Trackable.build { pageConfig(VendorNotAvailableLogger) }
    val tapClose = Trackable.build { pageConfig(TapCloseLogger) }
    val tapBrowse = Trackable.build { pageConfig(VendorNotAvailableBrowseLogger) }
    val tapContinue = Trackable.build { pageConfig(TapContinueLogger) }
}
