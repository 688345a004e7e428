/*
 * When the load state is a success, unpacks its VendorsResult and writes the vendors into
 * searchQuery and the filters into sortOrder; any other state leaves both flows unchanged.
 */
package app.filter

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsViewModel
import vendors.VendorsResult

internal fun BisuVendorsViewModel.observeVendorsAndFilters(loadState: LoadState<*>) {
    if (loadState is LoadState.Success<*>) {
        // Throws if the success data is not VendorsResult.
        val vendorsAndFilters = loadState.data as VendorsResult
        searchQuery.update { vendorsAndFilters.vendors }
        sortOrder.update { vendorsAndFilters.filters }
    }
}
