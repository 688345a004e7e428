/*
 * Describes a trackable action as up to four optional receiver lambdas, one per tracker kind; a
 * null lambda means that tracker is skipped.
 */
package app.tracking

abstract class Trackable {
  open val eventConfig: (EventTracker.() -> Unit)?
    get() = null

  open val pageConfig: (PageTracker.() -> Unit)?
    get() = null

  open val productConfig: (ProductTracker.() -> Unit)?
    get() = null

  open val ecommerceConfig: (TrackerSet.() -> Unit)?
    get() = null

  public companion object {
    /**
     * Runs the block on a fresh builder and then copies its lambdas into a TrackableImpl.
     */
    public fun build(builder: TrackableBuilder.() -> Unit): TrackableImpl {
      val trackableBuilder = TrackableBuilder()
      trackableBuilder.builder()
      return TrackableImpl(trackableBuilder)
    }
  }
}
