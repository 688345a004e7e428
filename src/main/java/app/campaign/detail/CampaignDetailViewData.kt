package app.campaign.detail

/** The name the screens use for [BisuCampaignDetailViewData]. */
typealias CampaignDetailViewData = BisuCampaignDetailViewData
