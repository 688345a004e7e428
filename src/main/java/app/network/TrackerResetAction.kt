/*
 * Lambda that empties whichever tracker set it is given, keeping no state itself.
 */
package app.network

import app.tracking.TrackerSet

internal val TrackerResetAction = { trackers: TrackerSet -> trackers.clear() }
