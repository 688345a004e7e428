/*
 * Configures a passed TrackableBuilder only through setPageConfig, passing LogCartTap and nothing
 * else.
 */
package app.main

import app.tracking.TrackableBuilder
import app.tracking.setPageConfig

object TabCartHandler : (TrackableBuilder) -> Unit {

    override fun invoke(target: TrackableBuilder) {
        target.setPageConfig(LogCartTap)
    }
}
