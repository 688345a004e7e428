/*
 * Logs the tick no campaign tap as a page view event with no parameters.
 */
package lansatra

import app.tracking.PageTracker

internal object TickNoCampaignTapEventLambda : ((PageTracker) -> Unit) {
    override fun invoke(pageTrack: PageTracker) {
        pageTrack.logPageView("bisu_cartCampaign_tap_tickNoCampaign", emptyMap())
    }
}
