/*
 * Configures a passed TrackableBuilder only through setPageConfig, passing
 * LogLoginDialogLoginTapped and nothing else.
 */
package app.main

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig

object TabPromoHandler : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.setPageConfig(LogLoginDialogLoginTapped)
    }
}
