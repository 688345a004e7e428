/*
 * Holds the four tap trackables, each made once by Trackable.build from its event configurator.
 */
package app.address.location

import app.tracking.Trackable

val proceedEvent = Trackable.build(ProceedTapEvent)

val backEvent = Trackable.build(BackTapEvent)

val approveEvent = Trackable.build(ApproveTapEvent)

val cancelEvent = Trackable.build(CancelTapEvent)
