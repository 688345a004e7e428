/*
 * Loads all cities through the view model's repository and stores them in its state on success.
 * The raw result goes back to the caller whatever its outcome.
 */
package app.profile.address2

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressViewModel
import tr.com.selrerix.app.core.domain.model.City

@Suppress("UNCHECKED_CAST")
suspend fun getCities(
    viewModel: BisuProfileSingleAddressViewModel,
): LoadState<*> {
    val result = viewModel.repository.getCities(null)
    // Any result other than Success yields null here, so the cities already in state are left
    // untouched.
    val cities = (result as? LoadState.Success<*>)?.data as List<City>?
    if (cities != null) {
        viewModel.state.update { it.copy(cities = cities) }
    }
    return result
}
