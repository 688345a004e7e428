package app.address.location

import app.tracking.TrackableBuilder

object ProceedTapEvent : (TrackableBuilder) -> Unit {
    override fun invoke(builder: TrackableBuilder) {
        // Only a Firebase target is added; no other tracker sees it.
        builder.pageConfig(LogProceedTapAction)
    }
}
