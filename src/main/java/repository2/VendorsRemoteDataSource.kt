/*
 * Suspending vendor reads: a VendorsResult for a token and a selected filter string, plus the
 * detail and the working hours of one vendor by its id.
 */
package repository2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.bisu.domain.model.WorkingHour
import vendors.VendorsResult

/**
 * What BisuVendorsRemoteDataSourceImpl offers its callers.
 */
interface VendorsRemoteDataSource {
    suspend fun getVendors(token: String, selectedFilter: String ): LoadState<VendorsResult>
    suspend fun getVendorDetail(vendorId: String): LoadState<Vendor>
    suspend fun getVendorWorkingHours(vendorId: String): LoadState<List<WorkingHour>>
}
