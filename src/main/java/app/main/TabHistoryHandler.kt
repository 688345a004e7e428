/*
 * Configures a passed TrackableBuilder only through setPageConfig, handing LogLoginDialogClosed;
 * no event config.
 */
package app.main

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig

object TabHistoryHandler : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.setPageConfig(LogLoginDialogClosed)
    }
}
