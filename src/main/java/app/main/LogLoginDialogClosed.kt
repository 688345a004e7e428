/*
 * Logs a page view for closing the login dialog, with no parameters.
 */
package app.main

import app.tracking.PageTracker

val LogLoginDialogClosed: (PageTracker) -> Unit = { tracker ->
    tracker.logPageView("bisu_loginDialog_tap_close", null)
}
