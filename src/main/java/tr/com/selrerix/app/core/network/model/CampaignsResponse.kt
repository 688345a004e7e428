/*
 * Wraps a campaign list; an absent "campaigns" key leaves it null.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.Campaign

@Serializable
data class CampaignsResponse(
    val campaigns: List<Campaign>? = null,
)
