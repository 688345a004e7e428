/*
 * Configures a passed TrackableBuilder only through setPageConfig, with LogHomeTap as argument.
 */
package app.main

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig

object TabHomeHandler : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.setPageConfig(LogHomeTap)
    }
}
