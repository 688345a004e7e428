/*
 * Logs a page view for tapping login in the login dialog.
 */
package app.main

import app.tracking.PageTracker

val LogLoginDialogLoginTapped: (PageTracker) -> Unit = { tracker ->
    tracker.logPageView("bisu_loginDialog_tap_login", null)
}
