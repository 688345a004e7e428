/*
 * Loads the full record of a picked subcity and, on a Success with data, selects it, swaps in its
 * districts and clears the district pick and both lower errors; city fields stay as they are.
 */
package app.address.temporary

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressViewModel
import tr.com.selrerix.app.core.domain.model.Subcity

suspend fun BisuTemporaryAddressViewModel.onSubcitySelected(subcity: Subcity): LoadState<Subcity> {
    // subcity.id must be non-null, or this throws.
    return repository.getSubcity(subcity.id!!, true, true).also { state ->
        (state as? LoadState.Success<Subcity>)?.data?.let { subcityData ->
            formState.update {
                it.copy(
                    selectedSubcity = subcityData,
                    districts = subcityData.districts,
                    selectedDistrict = null,
                    districtError = null,
                    subcityError = null
                )
            }
        }
    }
}
