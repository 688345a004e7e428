/*
 * Replaces the view model's filterState with the given per-product loading states, discarding the
 * previous map.
 */
package vendordetail

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

fun BisuVendorDetailViewModel.observeLoadingStates(loadingStates: Map<String, Int>) {
    filterState.update {
        loadingStates
    }
}
