/*
 * Collects the lambdas for a Trackable; each config call stores its block and replaces any earlier
 * one.
 */
package app.tracking

class TrackableBuilder() {
  @PublishedApi
  internal var eventBlock: (EventTracker.() -> Unit)? = null
    private set

  @PublishedApi
  internal var pageBlock: (PageTracker.() -> Unit)? = null
    private set

  @PublishedApi
  internal var productBlock: (ProductTracker.() -> Unit)? = null
    private set


  /**
   * Unlike the other three blocks, this has a public setter, so it can be assigned directly as
   * well as through ecommerceConfig.
   */
  var ecommerceBlock: (TrackerSet.() -> Unit)? = null

  public fun eventConfig(block: EventTracker.() -> Unit) {
    eventBlock = block
  }

  public fun pageConfig(block: PageTracker.() -> Unit) {
    pageBlock = block
  }

  public fun productConfig(block: ProductTracker.() -> Unit) {
    productBlock = block
  }

  public fun ecommerceConfig(block: TrackerSet.() -> Unit) {
    ecommerceBlock = block
  }
}
