/*
 * Handles a picked address: if the fetched cart holds items, it posts the address id as a toast
 * message and stops; otherwise it configures the repository for the cart's service and then sets
 * that address active.
 */
package app.selrerix.home

import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

internal class AddressSelectedContinuation(
    private val viewModel: BisuHomeViewModel,
    private val addressId: String,
) {
    suspend operator fun invoke() {
        // A null cart or null item list counts as empty, so the address switch goes ahead.
        if (!viewModel.contextProvider.fetchCart()?.cartItems.isNullOrEmpty()) {
            viewModel.toastMessages.post(addressId)
            return
        }
        viewModel.launchDefault {
            val service = viewModel.homeState.value.cart?.service!!
            viewModel.configRepository(service).also {
                viewModel.updateActiveAddressUseCase(addressId)
            }
        }
    }
}
