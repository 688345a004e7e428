/*
 * Tracking config that logs a page view for the prepaid packages screen.
 */
package app.profile.prepaid

import app.tracking.Trackable

val PrepaidPackagesFirebase = Trackable.build {
    pageConfig {
        logPageView("bisu_prepaidPackages", null)
    }
}
