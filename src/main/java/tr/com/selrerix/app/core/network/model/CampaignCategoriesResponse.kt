/*
 * Wraps a campaign category list, decoded as null rather than empty when absent.
 */
package tr.com.selrerix.app.core.network.model

import kotlinx.serialization.Serializable
import tr.com.selrerix.app.core.domain.model.CampaignCategory

@Serializable
data class CampaignCategoriesResponse(
    val categories: List<CampaignCategory>? = null,
)
