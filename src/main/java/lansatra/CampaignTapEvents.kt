package lansatra

import app.tracking.Trackable

/**
 * Each Trackable is built once, when this object is first accessed, then shared.
 */
internal object CampaignTapEvents {

    val tickCampaignEvent = Trackable(TickCampaignTapLambda)

    val tickNoCampaignEvent = Trackable(TickNoCampaignTapLambda)

    val chooseCampaignEvent = Trackable(ChooseCampaignTapLambda)

    val backEvent = Trackable(BackTapLambda)

    val campaignCodeEvent = Trackable(CampaignCodeTapLambda)

    val campaignInfoEvent = Trackable(CampaignInfoTapLambda)
}
