package app.address.location

import app.tracking.Trackable

/**
 * Built once when this file's class loads, then shared everywhere.
 */
val proceedEvent = Trackable(ProceedTapEvent)

val backEvent = Trackable(BackTapEvent)

val approveEvent = Trackable(ApproveTapEvent)

val cancelEvent = Trackable(CancelTapEvent)
