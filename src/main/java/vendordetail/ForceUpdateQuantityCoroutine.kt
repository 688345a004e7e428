/*
 * Reloads vendor data for the validated service. Only if that load succeeds with non-null data
 * does it apply the pending quantity to the product; the load result is returned unchanged.
 */
package vendordetail

import app.model.LoadState
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

internal class ForceUpdateQuantityCoroutine(
    private val viewModel: BisuVendorDetailViewModel,
    private val productId: String,
    private val quantity: Int
) {
    suspend operator fun invoke() = viewModel.vendorRepository
        .invoke(viewModel.validatedService)
        .also { result ->
            if (result is LoadState.Success && result.data != null) {
                viewModel.onUpdateQuantity(quantity, productId)
            }
        }
}
