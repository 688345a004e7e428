/*
 * Holds the analytics object, built once by passing AnalyticsConfigurer to Trackable.build.
 */
package addressinfo

import app.tracking.Trackable

object AddressInfoAnalytics {

    val analytics = Trackable.build(AnalyticsConfigurer)
}
