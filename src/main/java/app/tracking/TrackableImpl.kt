/*
 * Copies a TrackableBuilder's four blocks into vals when it is constructed, so later changes to
 * the builder do not reach it.
 */
package app.tracking

class TrackableImpl(builder: TrackableBuilder): Trackable() {
  override val eventConfig: (EventTracker.() -> Unit)? = builder.eventBlock

  override val pageConfig: (PageTracker.() -> Unit)? = builder.pageBlock

  override val productConfig: (ProductTracker.() -> Unit)? = builder.productBlock

  override val ecommerceConfig: (TrackerSet.() -> Unit)? = builder.ecommerceBlock
}
