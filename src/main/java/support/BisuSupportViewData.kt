/*
 * Holds support orders, channels, profile and a text-lookup function for a support view; every
 * data field may be null.
 */
package support

import tr.com.selrerix.app.core.domain.model.Profile
import tr.com.selrerix.app.core.domain.model.SupportChannel

data class BisuSupportViewData(
    val supportOrders: List<SupportOrderViewData>?,
    val supportChannels: List<SupportChannel>?,
    val profile: Profile?,
    val localizeText: (String) -> String
)
