/*
 * Suspending calls for promo codes, a campaign's products and campaign categories, each result
 * wrapped in LoadState.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.domain.model.CampaignCategory

/**
 * What BisuCampaignDataSourceImpl offers its callers.
 */
interface BisuCampaignDataSource {
    suspend fun applyPromoCode(promoCode: String): LoadState<Campaign>
    /**
     * Takes only the campaign id, with no service.
     */
    suspend fun getCampaignProducts(campaignId: String): LoadState<List<Product>>
    suspend fun getCategories(): LoadState<List<CampaignCategory>>
}
