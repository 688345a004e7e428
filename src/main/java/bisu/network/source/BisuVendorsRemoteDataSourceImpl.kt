/*
 * Loads vendor data through the shared API-call wrapper, with one method per endpoint. Each method
 * turns the response envelope into a LoadState of domain values. Error results are returned
 * unchanged, and Success results are rebuilt around the extracted payload with the response's
 * dialog kept.
 */
package bisu.network.source

import app.model.LoadState
import app.core.network.BisuApiCall
import repository2.VendorsRemoteDataSource
import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.bisu.domain.model.WorkingHour
import tr.com.selrerix.app.bisu.network.api.BisuVendorsApi
import vendors.VendorsResult

class BisuVendorsRemoteDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val bisuVendorsApi: BisuVendorsApi,
) : VendorsRemoteDataSource {
    override suspend fun getVendors(
        token: String,
        selectedFilter: String
    ): LoadState<VendorsResult> {
        return when (val result =
            bisuApiCall.execute { bisuVendorsApi.getVendors(token, selectedFilter) }) {
            is LoadState.Error -> result
            is LoadState.Success -> {
                // Vendors and filters each fall back to an empty list on their own, so a body with
                // vendors but no filters yields an empty filter list.
                LoadState.Success(
                    data = VendorsResult(
                        result.data?.vendors.orEmpty(),
                        result.data?.availableFilters.orEmpty()
                    ),
                    dialog = result.dialog
                )
            }
        }
    }

    override suspend fun getVendorDetail(vendorId: String): LoadState<Vendor> {
        return when (val result = bisuApiCall.execute { bisuVendorsApi.getVendorDetail(vendorId) }) {
            is LoadState.Error -> result
            is LoadState.Success -> {
                // There is no default here: if a Success has no body or no vendor, !! throws
                // NullPointerException to the caller instead of returning an Error.
                LoadState.Success(
                    data = result.data?.vendor!!,
                    dialog = result.dialog
                )
            }
        }
    }

    override suspend fun getVendorWorkingHours(vendorId: String): LoadState<List<WorkingHour>> {
        return when (val result = bisuApiCall.execute { bisuVendorsApi.getVendorsWorkingHours(vendorId) }) {
            is LoadState.Error -> result
            is LoadState.Success -> {
                // A missing body or workingHours field gives an empty list.
                LoadState.Success(
                    data = result.data?.workingHours.orEmpty(),
                    dialog = result.dialog
                )
            }
        }
    }
}
