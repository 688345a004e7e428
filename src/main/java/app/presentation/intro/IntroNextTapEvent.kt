/*
 * Logs a tap on the intro's next button as a page view; IntroNextPageAction dispatches it.
 */
package app.presentation.intro

import app.tracking.PageTracker

internal object IntroNextTapEvent: (PageTracker) -> Unit {

    override fun invoke(receiver: PageTracker) {
        receiver.logPageView(
            screenName = "bisu_introBisu_tap_next",
            null
        )
    }
}
