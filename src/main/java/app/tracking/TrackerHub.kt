/*
 * Routes a Trackable's blocks to the matching trackers, with log and track as plain aliases of
 * dispatch.
 */
package app.tracking

abstract class TrackerHub(
  val pageTracker: PageTracker? = null,
  val eventTracker: EventTracker? = null,
  val productTracker: ProductTracker? = null,
  val trackerSet: TrackerSet? = null,
) {
  /** [dispatch] under the name the payment methods screen uses. */
  public fun log(trackable: Trackable) = dispatch(trackable)

  /** [dispatch] under the name the shared click listeners use. */
  public fun track(trackable: Trackable) = dispatch(trackable)

  /**
   * Runs the page, event, product and ecommerce blocks in that order, each only when both the
   * block and its tracker are non-null; a missing tracker silently drops that part.
   */
  public fun dispatch(trackable: Trackable) {
    trackable.pageConfig?.let { block ->
      pageTracker?.let { tracker ->
        block(tracker)
      }
    }

    trackable.eventConfig?.let { block ->
      eventTracker?.let { tracker ->
        block(tracker)
      }
    }

    trackable.productConfig?.let { block ->
      productTracker?.let { tracker ->
        block(tracker)
      }
    }

    // The ecommerce block gets the whole TrackerSet as its receiver, so it can use both trackers,
    // trackScreen and clear.
    trackable.ecommerceConfig?.let { block ->
      trackerSet?.let { tracker ->
        block(tracker)
      }
    }
  }
}
