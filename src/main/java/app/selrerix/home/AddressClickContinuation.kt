package app.selrerix.home

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

internal class AddressClickContinuation(
    private val viewModel: BisuHomeViewModel,
) {
    suspend operator fun invoke() {
        // Guests get the temporary address screen (navigateToAddressSelection); signed-in users get
        // the address selection dialog (navigateToActiveOrders).
        when (viewModel.authStatusUseCase()) {
            LoginState.GUEST -> {
                viewModel.navigateToAddressSelection.call()
            }
            LoginState.LOGGED_IN -> {
                viewModel.navigateToActiveOrders.call()
            }
        }
    }
}
