/*
 * Immutable screen state: the chosen campaign, null when none, and a loading flag.
 */
package lansatra

import tr.com.selrerix.app.core.domain.model.Campaign

data class BisuLansaTraViewData(
    val selectedCampaign: Campaign? = null,
    val isLoading: Boolean = false
)
