/*
 * Holds one Trackable, built on the object's first use, that logs the working-hours page view with
 * no parameters.
 */
package vendordetail

import app.tracking.Trackable
import app.tracking.TrackableImpl

object VendorDetailAnalytics {

    val analytics: TrackableImpl = Trackable.build {
        pageConfig {
            logPageView(
                "bisu_vendorDetail_workingHours",
                null
            )
        }
    }
}
