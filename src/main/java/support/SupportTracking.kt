package support

import app.tracking.PageTracker
import app.tracking.Trackable
import app.tracking.TrackableBuilder
import app.tracking.TrackerHub

/** The page-view config of an event, in the form the support events set it. */
fun TrackableBuilder.setPageConfig(logger: (PageTracker) -> Unit) = pageConfig(logger)

/** Sends an event, under the name the support steps call it by. */
fun TrackerHub.track(trackable: Trackable) = dispatch(trackable)
