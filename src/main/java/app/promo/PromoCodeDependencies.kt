/*
 * Exposes the injected campaign data source implementation only through its BisuCampaignDataSource
 * interface type.
 */
package app.promo

import bisu.network.source.BisuCampaignDataSourceImpl
import javax.inject.Inject
import repository2.BisuCampaignDataSource

class PromoCodeDependencies @Inject constructor(
    promoCodeRepository: BisuCampaignDataSourceImpl
) {
    val promoCodeRepository: BisuCampaignDataSource = promoCodeRepository
}
