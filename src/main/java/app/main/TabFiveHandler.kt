/*
 * Configures a passed TrackableBuilder only through setPageConfig, with LogLoginDialogShown as
 * argument.
 */
package app.main

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig

object TabFiveHandler : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.setPageConfig(LogLoginDialogShown)
    }
}
