/*
 * Configures a trackable builder so its page logging runs LogCancelTapAction.
 */
package app.address.location

import app.tracking.TrackableBuilder

object CancelTapEvent : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig(LogCancelTapAction)
    }
}
