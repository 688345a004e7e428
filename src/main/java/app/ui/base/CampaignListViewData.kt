package app.ui.base

/** The name the campaign list uses for [BisuCampaignListViewData]. */
typealias CampaignListViewData = BisuCampaignListViewData
