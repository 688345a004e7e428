/*
 * Configures a trackable builder so its page logging runs LogApproveTapAction.
 */
package app.address.location

import app.tracking.TrackableBuilder

object ApproveTapEvent : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        builder.pageConfig(LogApproveTapAction)
    }
}
