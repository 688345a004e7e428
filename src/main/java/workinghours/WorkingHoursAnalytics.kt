package workinghours

import app.tracking.Trackable
import tracking.Tracking

object WorkingHoursAnalytics {

    /**
     * Built once, when the object is first used; logs a page view with no parameters.
     */
    val analytics: Trackable = Tracking {
        firebase {
            logPageView("bisu_workingHours", null)
        }
    }
}
