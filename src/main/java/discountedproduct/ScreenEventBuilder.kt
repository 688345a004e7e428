package discountedproduct

import app.tracking.TrackableBuilder

/**
 * Builds the TrackableBuilder for tracking the discounted product dialog screen view.
 * Hands the screen view lambda to the builder's firebase block.
 */
val ScreenEventBuilder: (TrackableBuilder) -> Unit = {
    it.pageConfig(ScreenEventLogger)
}
