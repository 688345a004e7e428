/*
 * Adds the fixed event and the first-login page logger to a trackable builder only when
 * isFirstLogin is true; false or null adds nothing.
 */
package app.vendor

import app.tracking.TrackableBuilder

class FirstLoginEventTracker(
    private val isFirstLogin: Boolean?
) : (TrackableBuilder) -> Unit {
    override fun invoke(trackableBuilder: TrackableBuilder) {
        if (isFirstLogin == true) {
            trackableBuilder.eventConfig(AdjustTokenEvent)
            trackableBuilder.pageConfig(FirstLoginLogger)
        }
    }
}
