/*
 * Configures a trackable builder so its page logging runs LogBackTapAction.
 */
package app.address.location

import app.tracking.TrackableBuilder

object BackTapEvent : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig(LogBackTapAction)
    }
}
