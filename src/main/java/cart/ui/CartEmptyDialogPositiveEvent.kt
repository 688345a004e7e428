/*
 * Stateless page-view logger for the empty-cart dialog's positive action, sent with no parameters.
 */
package cart.ui

import app.tracking.PageTracker

internal object CartEmptyDialogPositiveEvent : (PageTracker) -> Unit {
    override fun invoke(p1: PageTracker) {
        p1.logPageView("bisu_cartEmptyDialog_tap_actionPositive", emptyMap())
    }
}
