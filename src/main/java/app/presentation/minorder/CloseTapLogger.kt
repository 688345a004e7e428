package app.presentation.minorder

import app.tracking.PageTracker

/**
 * Logs the tap on the min order amount dialog's close button.
 */
object CloseTapLogger : (PageTracker) -> Unit {
    /**
     * The event has no parameters, so the name alone identifies the close tap.
     */
    override fun invoke(logger: PageTracker) {
        logger.logPageView("bisu_minOrderAmountDialog_tap_close", emptyMap())
    }
}
