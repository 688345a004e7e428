/*
 * Reloads the all-services categories when the cart address changes, but only for addresses that
 * map to the all-services service type.
 */
package app.hilt.home

import servicetype.HomeServiceType
import presentation.base.launchDefault
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.all.BisuHomeAllServicesViewModel
import tr.com.selrerix.app.core.domain.model.Address

// Init the home services when the cart address changes.
fun BisuHomeAllServicesViewModel.initCartChanges(address: Address?) {
    if (HomeServiceType.from(address) != HomeServiceType.ALL_SERVICES) return
    // Old categories are cleared and shimmer is shown before the reload starts.
    servicesState.update {
        it.copy(
            categories = null,
            isShimmerEnabled = true,
        )
    }
    launchDefault { initViewData() }
}
