/*
 * Configures a trackable whose page config sets the tracker's user id through SetFirebaseUserId.
 */
package app.main

import app.tracking.TrackableBuilder

object TrackerSetup : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.pageConfig(SetFirebaseUserId)
    }
}
