/*
 * Logs a page view for removing a BKM card, as a reusable function object taking the page tracker.
 */
package app.payment.ui

import app.tracking.PageTracker

class LogRemoveBkmCardEvent : (PageTracker) -> Unit {
    override fun invoke(firebase: PageTracker) {
        firebase.logPageView(
            screenName = "bisu_checkout_swipe_removeBKMCard",
            params = null
        )
    }

    companion object {
        val Instance = LogRemoveBkmCardEvent()
    }
}
