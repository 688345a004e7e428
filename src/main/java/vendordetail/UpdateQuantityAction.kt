/*
 * Runs ForceUpdateQuantityCoroutine for one product and quantity through the view model's
 * launchDefault. This lets dialog buttons trigger the update as a plain () -> Unit.
 */
package vendordetail

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment

internal class UpdateQuantityAction(
    private val fragment: BisuVendorDetailFragment,
    private val productId: String,
    private val quantity: Int
) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.apply {
            launchDefault {
                ForceUpdateQuantityCoroutine(
                    viewModel = this@apply,
                    productId = productId,
                    quantity = quantity
                ).invoke()
            }
        }
    }
}
