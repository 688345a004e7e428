/*
 * Whatever address it receives, it resets the services state to default view data, with vendors
 * null and shimmer on, so the screen returns to loading.
 */
package app.home

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.legacy.BisuHomeLegacyServicesViewModel
import tr.com.selrerix.app.core.domain.model.Address

class CartChangeCollector(private val viewModel: BisuHomeLegacyServicesViewModel) : suspend (Address) -> Unit {
    override suspend fun invoke(value: Address) {
        viewModel.servicesState.update { BisuHomeLegacyServiceViewData() }

    }
}
