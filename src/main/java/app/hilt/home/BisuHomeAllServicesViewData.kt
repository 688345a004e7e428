/*
 * Holds the all-services screen state: categories and greeting start null, with shimmer on until
 * categories load.
 */
package app.hilt.home

import tr.com.selrerix.app.bisu.domain.model.HomeGreeting
import tr.com.selrerix.app.bisu.domain.model.ServiceCategory

data class BisuHomeAllServicesViewData(
    val categories: List<ServiceCategory>? = null,
    val isShimmerEnabled: Boolean = true,
    val greeting: HomeGreeting? = null
)
