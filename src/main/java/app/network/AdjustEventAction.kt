/*
 * Lambda that logs one fixed event name on whichever tracker it is given.
 */
package app.network

import app.tracking.EventTracker

internal val AdjustEventAction = { tracker: EventTracker -> tracker.logEvent("wtwgea") }
