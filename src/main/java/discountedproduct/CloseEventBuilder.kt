package discountedproduct

import app.tracking.TrackableBuilder

/**
 * Builds the TrackableBuilder for tracking the close action in the discounted product dialog.
 * Hands the close event lambda to the builder's firebase block.
 */
val CloseEventBuilder: (TrackableBuilder) -> Unit = {
    it.pageConfig(CloseEventLogger)
}
