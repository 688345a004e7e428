/*
 * Screen state for a campaign list: campaigns, possibly null, and a login flag.
 */
package app.ui.base

import tr.com.selrerix.app.core.domain.model.Campaign

data class BisuCampaignListViewData(
    val campaigns: List<Campaign>? = null,
    val isLoggedIn: Boolean = false
)
