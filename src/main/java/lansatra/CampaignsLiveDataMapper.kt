/*
 * Wraps each campaign, in list order, as a selectable item that is selected when its id equals the
 * selected campaign's id.
 */
package lansatra

import tr.com.selrerix.app.core.domain.model.Campaign
import tr.com.selrerix.app.library.android.helper.SelectableItem

class CampaignsLiveDataMapper(
    private val campaigns: List<Campaign>,
    private val viewData: BisuLansaTraViewData
) {

    fun toListItems(): List<SelectableItem<Campaign>> {
        return campaigns.map {
            SelectableItem(it.id == viewData.selectedCampaign?.id, it)
        }
    }
}
