/*
 * Logs one fixed page-view event for the footer order-info tap, with null as the second argument.
 */
package app.selrerix.presentation

import app.tracking.PageTracker

internal object FirebaseOrderInfoTapLogger : (PageTracker) -> Unit {

    override fun invoke(firebase: PageTracker) {
        firebase.logPageView("bisu_footerView_tap_orderInfo", null)
    }
}
