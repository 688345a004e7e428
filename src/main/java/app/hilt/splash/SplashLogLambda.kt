/*
 * Logs a page view named "bisu_splash", with no extra parameters, on the given PageTracker.
 */
package app.hilt.splash

import app.tracking.PageTracker
import kotlin.jvm.internal.Lambda

object SplashLogLambda : Lambda<Unit>(1), (PageTracker) -> Unit {

    override fun invoke(tracker: PageTracker) {
        tracker.logPageView("bisu_splash", null)
    }
}
