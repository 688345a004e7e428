/*
 * Loads prepaid packages for the LEGACY service and raises the loading flag around the request. A
 * successful, non-null list is copied into the screen state before the raw result is returned.
 */
package app.profile.prepaid

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.PrepaidPackage
import tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid.BisuProfilePrepaidPackagesViewModel
import tr.com.selrerix.app.core.domain.model.Service

internal suspend fun BisuProfilePrepaidPackagesViewModel.fetchPackagesCoroutine(): LoadState<List<PrepaidPackage>> {
    loadingState.value = true
    val result = repository.getPrepaidPackages(Service.LEGACY)
    (result as? LoadState.Success<List<PrepaidPackage>?>)?.data?.let {
        // The copy keeps every other view-data field unchanged.
        state.update { viewData ->
            viewData.copy(prepaidPackages = it)
        }
    }
    loadingState.value = false
    return result
}
