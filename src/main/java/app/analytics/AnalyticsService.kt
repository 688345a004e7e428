package app.analytics

import app.tracking.EventTracker
import app.tracking.PageTracker
import app.tracking.ProductTracker
import app.tracking.TrackerHub
import app.tracking.TrackerSet

/**
 * Combines the page, event and product trackers and the tracker set into a
 * single [TrackerHub].
 */
class AnalyticsService(
    page: PageTracker,
    event: EventTracker,
    product: ProductTracker,
    trackers: TrackerSet,
) : TrackerHub(page, event, product, trackers)
