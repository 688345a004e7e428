/*
 * Applies a promo code through the campaign data source and, when the result is a success carrying
 * non-null data, refetches the cart by invoking the fetch use case with null. The result is
 * returned as received in every case.
 */
package app.promo

import app.domain.cart.FetchCartUseCase
import app.model.LoadState
import bisu.network.source.BisuCampaignDataSourceImpl
import javax.inject.Inject
import repository2.BisuCampaignDataSource
import tr.com.selrerix.app.core.domain.model.Campaign

class ApplyPromoCodeUseCase @Inject constructor(
    promoCodeRepository: BisuCampaignDataSourceImpl,
    private val campaignSink: FetchCartUseCase
) {
    private val promoCodeRepository: BisuCampaignDataSource = promoCodeRepository

    suspend fun applyPromoCode(code: String): LoadState<Campaign> {
        val result = promoCodeRepository.applyPromoCode(code)
        if ((result as? LoadState.Success<*>)?.data != null) {
            campaignSink.invoke(null)
        }
        return result
    }
}
