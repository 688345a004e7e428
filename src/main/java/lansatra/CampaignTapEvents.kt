/*
 * Holds six prebuilt trackables for campaign screen taps. Each is built once, when the object is
 * first used, from a lambda that sets its page logger.
 */
package lansatra

import app.tracking.Trackable

internal object CampaignTapEvents {

    val tickCampaignEvent = Trackable.build(TickCampaignTapLambda)

    val tickNoCampaignEvent = Trackable.build(TickNoCampaignTapLambda)

    val chooseCampaignEvent = Trackable.build(ChooseCampaignTapLambda)

    val backEvent = Trackable.build(BackTapLambda)

    val campaignCodeEvent = Trackable.build(CampaignCodeTapLambda)

    val campaignInfoEvent = Trackable.build(CampaignInfoTapLambda)
}
