package tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns

import tr.com.selrerix.app.core.domain.model.CampaignCategory

/** A tab of the campaigns screen: one campaign category as the API gives it. */
typealias CampaignCategoryViewData = CampaignCategory
