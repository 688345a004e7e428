/*
 * Holds the splash screen's tracking events, built once from SplashAnalyticsLambda.
 */
package app.hilt.splash

import app.tracking.Trackable

object SplashAnalytics {
    val events = Trackable.build(SplashAnalyticsLambda)
}
