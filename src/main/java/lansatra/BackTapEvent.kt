/*
 * Logs the back tap as a page view event with an empty parameter map.
 */
package lansatra

import app.tracking.PageTracker

internal object BackTapEvent : ((PageTracker) -> Unit) {
    override fun invoke(pageTrack: PageTracker) {
        pageTrack.logPageView("bisu_cartCampaign_tap_back", emptyMap())
    }
}
