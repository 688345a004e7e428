package app.presentation.minorder

import app.tracking.PageTracker

/**
 * Logs the tap on the min order amount dialog's browse button.
 */
object BrowseTapLogger : (PageTracker) -> Unit {
    /**
     * The event has no parameters, so the name alone identifies the browse tap.
     */
    override fun invoke(logger: PageTracker) {
        logger.logPageView("bisu_minOrderAmountDialog_tap_browse", emptyMap())
    }
}
