/*
 * Fetches the "HOME" service categories, puts them in the services state with shimmer off on
 * success, and returns the load state.
 */
package app.hilt.home

import kotlinx.coroutines.flow.update
import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.ServiceCategories
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.all.BisuHomeAllServicesViewModel

suspend fun BisuHomeAllServicesViewModel.initViewData(): LoadState<ServiceCategories> {
    val result =
        dataSource.repository
            .getServiceCategories("HOME")

    (result as? LoadState.Success<ServiceCategories>)?.data?.let { categories ->
        servicesState.update {
            // On failure the state is left alone, so shimmer stays on and categories keep their
            // last value.
            it.copy(
                categories = categories.categories,
                isShimmerEnabled = false,
            )
        }
    }
    return result
}
