/*
 * Logs a page view for the login dialog being shown.
 */
package app.main

import app.tracking.PageTracker

val LogLoginDialogShown: (PageTracker) -> Unit = { tracker ->
    tracker.logPageView("bisu_loginDialog", null)
}
