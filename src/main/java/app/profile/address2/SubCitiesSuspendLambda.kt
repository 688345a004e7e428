/*
 * Fetches one city by id and, on a Success with data, replaces the subcity list in state with that
 * city's subcities; a failure leaves state alone. It is launched both when a city is picked and
 * when a saved address is loaded.
 */
package app.profile.address2

import app.model.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.City

internal class SubCitiesSuspendLambda(
    private val viewModel: BisuProfileSingleAddressViewModel,
    private val cityId: Int
) : suspend (CoroutineScope) -> LoadState<City> {
    override suspend operator fun invoke(scope: CoroutineScope): LoadState<City> {
        val response = viewModel.repository.getCity(cityId, true, null)
        (response as? LoadState.Success)?.data?.let { city ->
            viewModel.state.update { currentState ->
                currentState.copy(
                    subcities = city.subcities
                )
            }
        }
        // The response is returned whether or not state was changed.
        return response
    }
}
