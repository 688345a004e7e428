package app.campaign.detail

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product
import tr.com.selrerix.app.core.domain.model.Campaign

/**
 * Data class representing the state of the Campaign Detail screen.
 *
 * @property campaign Current campaign details
 * @property cart Current shopping cart
 * @property campaignProducts Products for the campaign
 * @property productLoadingStates Map of product IDs to their loading states
 * @property localizeText Function to localize text strings
 */
data class BisuCampaignDetailViewData(
    val campaign: Campaign?,
    val cart: Cart?,
    val campaignProducts: List<Product>?,
    val productLoadingStates: Map<String, Int>,
    val localizeText: (String) -> String
) {
    /**
     * Fixed at three cards per row. CampaignProducts chunks by this and pads short rows with empty
     * slots, so it must stay positive.
     */
    val rowSize = 3
}
