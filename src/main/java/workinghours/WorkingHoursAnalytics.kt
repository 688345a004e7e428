/*
 * Holds a tracker that logs a page view for the working hours screen.
 */
package workinghours

import app.tracking.Trackable

object WorkingHoursAnalytics {

    val analytics: Trackable = Trackable.build {
        pageConfig {
            logPageView("bisu_workingHours", null)
        }
    }
}
