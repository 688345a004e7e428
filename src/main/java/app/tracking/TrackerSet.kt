/*
 * Groups ecommerce and attribute trackers with screen tracking and clearing, as the receiver of
 * ecommerceConfig.
 */
package app.tracking

interface TrackerSet {
  val ecommerceTracker: EcommerceTracker

  val attributeTracker: AttributeTracker

  fun trackScreen(screenName: String)

  fun clear()
}
