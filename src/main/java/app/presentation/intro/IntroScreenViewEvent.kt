/*
 * Logs the intro screen view as a page view, with null for the second argument.
 */
package app.presentation.intro

import app.tracking.PageTracker

/**
 * The intro screen view event.
 */
internal object IntroScreenViewEvent: (PageTracker) -> Unit {

    override fun invoke(receiver: PageTracker) {
        receiver.logPageView(
            screenName = "bisu_introBisu",
            null
        )
    }
}
