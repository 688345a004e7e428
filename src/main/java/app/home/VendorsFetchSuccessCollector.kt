/*
 * Takes the services state out of loading when a vendor fetch succeeds, using the result's vendors
 * and turning shimmer off. Any other load state leaves the state as it was, so a failed fetch
 * keeps the previous value.
 */
package app.home

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.legacy.BisuHomeLegacyServicesViewModel
import vendors.VendorsResult

class VendorsFetchSuccessCollector(private val viewModel: BisuHomeLegacyServicesViewModel) :
    suspend (LoadState<*>) -> Unit {
    override suspend fun invoke(value: LoadState<*>) {
        if (value is LoadState.Success<*>) {
            viewModel.servicesState.update {
                // Assumes success data is a VendorsResult. Any other type throws
                // ClassCastException.
                BisuHomeLegacyServiceViewData((value.data as VendorsResult).vendors, isShimmerEnabled = false)
            }
        }
    }
}
