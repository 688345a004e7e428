package app.tracking

/**
 * `Trackable { ... }`: a [TrackableImpl] built as [Trackable.build] builds one (the payment
 * methods screen's events are written so).
 */
fun Trackable(builder: TrackableBuilder.() -> Unit): TrackableImpl = Trackable.build(builder)

/** Sets the page tracker's part of a trackable (its Firebase page view). */
fun TrackableBuilder.firebase(block: PageTracker.() -> Unit) = pageConfig(block)

/** [Trackable.build] called as `Trackable.invoke { ... }` (app.selrerix.presentation.AnalyticsEvents). */
operator fun Trackable.Companion.invoke(builder: TrackableBuilder.() -> Unit): TrackableImpl = Trackable.build(builder)
