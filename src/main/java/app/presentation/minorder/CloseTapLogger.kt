package app.presentation.minorder

import analytics.FirebaseEventLogger

/**
 * Logs the tap on the min order amount dialog's close button.
 */
object CloseTapLogger : (FirebaseEventLogger) -> Unit {
    /**
     * The event has no parameters, so the name alone identifies the close tap.
     */
    override fun invoke(logger: FirebaseEventLogger) {
        logger.logEvent("bisu_minOrderAmountDialog_tap_close", null)
    }
}
