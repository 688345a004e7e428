/*
 * Loads the full record of a picked city and, on a Success with data, selects it, swaps in its
 * subcities and clears lower selections and all errors; the result is returned either way.
 */
package app.address.temporary

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressViewModel
import tr.com.selrerix.app.core.domain.model.City

suspend fun BisuTemporaryAddressViewModel.onCitySelected(city: City): LoadState<City> {
    // city.id must be non-null, or this throws before the repository is called.
    return repository.getCity(city.id!!, true, true).also { state ->
        (state as? LoadState.Success<City>)?.data?.let { cityData ->
            formState.update {
                it.copy(
                    selectedCity = cityData,
                    subcities = cityData.subcities,
                    selectedSubcity = null,
                    subcityError = null,
                    selectedDistrict = null,
                    districtError = null,
                    cityError = null
                )
            }
        }
    }
}
