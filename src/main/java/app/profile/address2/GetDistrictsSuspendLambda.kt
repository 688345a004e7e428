/*
 * Fetches one subcity by id through the repository and copies its districts into the view model's
 * state on success. The raw result is returned either way.
 */
package app.profile.address2

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.Subcity

suspend fun getDistricts(
    viewModel: BisuProfileSingleAddressViewModel,
    subcityId: Int,
): LoadState<*> {
    val result = viewModel.repository.getSubcity(subcityId, true, null)
    val subcityData = (result as? LoadState.Success<*>)?.data as Subcity?
    if (subcityData != null) {
        // Only the districts list is replaced; the subcities and the selected district keep their
        // current values.
        viewModel.state.update { it.copy(districts = subcityData.districts) }
    }
    return result
}
