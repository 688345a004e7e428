/*
 * Sends the product id and quantity to the cart repository for the validated service and returns
 * the repository's result as is.
 */
package vendordetail

import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailViewModel

internal class UpdateQuantityCoroutine(
    private val viewModel: BisuVendorDetailViewModel,
    private val productId: String,
    private val quantity: Int
) {
    suspend operator fun invoke() = viewModel.cartRepository.invoke(viewModel.validatedService, productId, quantity)
}
