package lansatra

import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.CampaignListItem

internal class CampaignsLiveDataMapper(
    private val campaigns: List<Campaign>,
    private val viewData: BisuLansaTraViewData
) {

    fun toListItems(): List<CampaignListItem> {
        return campaigns.map {
            // Matching is by id, so an equal-id Campaign from another instance still shows ticked.
            CampaignListItem(it.id == viewData.selectedCampaign?.id, it)
        }
    }
}
