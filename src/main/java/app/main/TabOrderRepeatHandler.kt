/*
 * Configures a passed TrackableBuilder only through setPageConfig, passing LogOrderRepeatTap and
 * nothing else.
 */
package app.main

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig

object TabOrderRepeatHandler : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.setPageConfig(LogOrderRepeatTap)
    }
}
