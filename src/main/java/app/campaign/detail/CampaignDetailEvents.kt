/*
 * Builds the back-tap and screen-view trackables once, from their builder setup objects.
 */
package app.campaign.detail

import app.tracking.Trackable
import app.tracking.TrackableImpl

object CampaignDetailEvents {
    val backTapEvent: TrackableImpl = Trackable.build(BackTapEventInit)
    val screenViewEvent: TrackableImpl = Trackable.build(ScreenViewEventInit)
}
