/*
 * Logs a "checkout" attribute holding the basket id to the tracker set's attribute tracker.
 */
package analytics2

import app.tracking.TrackerSet

class BasketIdEventLambda(
    private val basketId: String?
) : (TrackerSet) -> Unit {
    override fun invoke(trackerSet: TrackerSet) {
        // A null basket id logs nothing.
        basketId?.let {
            trackerSet.attributeTracker.logAttribute(
                "checkout", mapOf(
                    "basketId" to it
                )
            )
        }
    }
}
