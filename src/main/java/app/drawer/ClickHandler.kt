/*
 * A click callback that logs the profile-info event first and then runs the click, skipping either
 * one if it is null.
 */
package app.drawer

import app.tracking.Trackable

internal class ClickHandler(
    private val onClick: (() -> Unit)?,
    private val logEvent: ((Trackable) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        logEvent?.invoke(ProfileTrackables.ProfileInfoTrackable)
        onClick?.invoke()
    }
}
