package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.core.domain.model.CampaignCategory

/**
 * The water service's campaigns (BisuCampaignApi): promo codes, campaign products and campaign
 * categories. Implemented by bisu.network.source.BisuCampaignDataSourceImpl.
 */
interface BisuCampaignDataSource {

    /** The campaign a promo code gives (POST bisu/promo-code). */
    suspend fun applyPromoCode(promoCode: String): LoadState<Campaign>

    suspend fun getCampaignProducts(campaignId: String): LoadState<List<Product>>

    suspend fun getCategories(): LoadState<List<CampaignCategory>>
}
