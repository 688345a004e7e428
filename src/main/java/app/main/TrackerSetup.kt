package app.main

import app.tracking.TrackableBuilder

object TrackerSetup : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        // Only page configuration is set; SetFirebaseUserId sets no user id.
        target.pageConfig(SetFirebaseUserId)
    }
}
