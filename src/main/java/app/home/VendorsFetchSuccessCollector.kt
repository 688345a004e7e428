package app.home

import app.model.LoadState
import app.response.VendorsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.home.home.services.legacy.BisuHomeLegacyServicesViewModel

class VendorsFetchSuccessCollector(private val viewModel: BisuHomeLegacyServicesViewModel) :
    FlowCollector<LoadState<*>> {
    override suspend fun collect(value: LoadState<*>) {
        // States other than Success are ignored, so the previous view data stays while loading or
        // after an error.
        if (value is LoadState.Success<*>) {
            viewModel.servicesState.update {
                // Assumes success data is a VendorsResponse. Any other type throws
                // ClassCastException.
                BisuHomeLegacyServiceViewData((value.data as VendorsResponse).vendors, isShimmerEnabled = false)
            }
        }
    }
}
