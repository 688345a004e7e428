package support

import app.tracking.Trackable
import app.tracking.TrackerHub

/** Sends an event, under the name the support steps call it by. */
fun TrackerHub.track(trackable: Trackable) = dispatch(trackable)
