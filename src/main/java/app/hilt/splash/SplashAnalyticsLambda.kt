/*
 * Configures a TrackableBuilder for the splash screen, with SplashLogLambda as its page
 * configuration.
 */
package app.hilt.splash

import app.tracking.TrackableBuilder
import kotlin.jvm.internal.Lambda

object SplashAnalyticsLambda : Lambda<Unit>(1), (TrackableBuilder) -> Unit {
    override fun invoke(t: TrackableBuilder) {
        t.pageConfig(SplashLogLambda)
    }
}
