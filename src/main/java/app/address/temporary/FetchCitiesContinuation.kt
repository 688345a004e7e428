/*
 * Loads the city list and, only on a Success carrying data, copies it into the form state's
 * cities; the result is returned unchanged either way.
 */
package app.address.temporary

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressViewModel
import tr.com.selrerix.app.core.domain.model.City

suspend fun BisuTemporaryAddressViewModel.fetchCities(): LoadState<List<City>> {
    return repository.getCities(true).also { state ->
        (state as? LoadState.Success<List<City>>)?.data?.let { citiesData ->
            formState.update { it.copy(cities = citiesData) }
        }
    }
}
