package app.presentation.minorder

import analytics.FirebaseEventLogger

/**
 * Logs the tap on the min order amount dialog's browse button.
 */
object BrowseTapLogger : (FirebaseEventLogger) -> Unit {
    /**
     * The event has no parameters, so the name alone identifies the browse tap.
     */
    override fun invoke(logger: FirebaseEventLogger) {
        logger.logEvent("bisu_minOrderAmountDialog_tap_browse", null)
    }
}
