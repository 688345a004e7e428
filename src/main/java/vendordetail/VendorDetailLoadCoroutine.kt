/*
 * Fetches the vendor detail through cartState and returns the load state unchanged. Only a success
 * carrying a non-null vendor also publishes that vendor to productQuery.
 */
package vendordetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.Vendor
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

suspend fun BisuVendorDetailViewModel.loadVendorDetail(): LoadState<Vendor?>? {
    return cartState.getVendorDetail(vendorId).also { state ->
        if (state is LoadState.Success) {
            state.data?.let { vendor ->
                productQuery.value = vendor
            }
        }
    }
}
