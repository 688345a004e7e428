/*
 * Copies the cart's campaign into the view model's UI state as the selection and keeps the other
 * fields; a null cart clears the selection.
 */
package lansatra

import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.campaigns.BisuLansaTraViewModel

class CampaignsStateUpdater(
    private val cart: Cart?,
    private val viewModel: BisuLansaTraViewModel
) {

    fun update() {
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            selectedCampaign = cart?.campaign
        )
    }
}
