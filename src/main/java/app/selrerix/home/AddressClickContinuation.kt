package app.selrerix.home

import app.model.LoginState
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

internal class AddressClickContinuation(
    private val viewModel: BisuHomeViewModel,
) {
    suspend operator fun invoke() {
        // Logged-out users go to address selection; completed logins go to active orders instead.
        when (viewModel.authStatusUseCase.getAuthStatus()) {
            LoginState.NotLoggedIn -> {
                viewModel.navigateToAddressSelection.send()
            }
            LoginState.Complete -> {
                viewModel.navigateToActiveOrders.send()
            }
        }
    }
}
