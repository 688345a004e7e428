package app.tracking

/** [TrackableBuilder.pageConfig] under the name the screens' event setups call. */
fun TrackableBuilder.setPageConfig(block: PageTracker.() -> Unit) = pageConfig(block)
