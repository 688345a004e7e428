package app.tracking

/** [TrackableBuilder.pageConfig] under the name the screens' event setups call. */
fun TrackableBuilder.setPageConfig(block: PageTracker.() -> Unit) = pageConfig(block)

/** [TrackableBuilder.eventConfig] under the name the tab bar's event setups call. */
fun TrackableBuilder.setEventConfig(block: EventTracker.() -> Unit) = eventConfig(block)
