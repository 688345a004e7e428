package discountedproduct

import app.tracking.Trackable

/**
 * Holds the analytics trackables for the discounted product dialog.
 * Provides pre-built trackables for the screen view and close actions
 * to be dispatched by the tracking system.
 */
object DiscountedProductAnalytics {
    /**
     * The trackable for logging the screen view event.
     */
    val SCREEN_EVENT = Trackable.build(ScreenEventBuilder)

    /**
     * The trackable for logging the close event.
     */
    val CLOSE_EVENT = Trackable.build(CloseEventBuilder)
}
