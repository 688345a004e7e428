package app.presentation.navigation

import androidx.lifecycle.viewModelScope
import app.model.AuthenticationStatus
import kotlinx.coroutines.launch
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class CheckAuthStatusAction(private val model: MainNavigationViewModel) {
    suspend operator fun invoke() {
        // Each branch starts a new coroutine, so invoke returns before the chosen check finishes.
        // Authenticated users skip the address status check.
        when (model.getAuthStatusUseCase.getAuthStatus()) {
            AuthenticationStatus.Authenticated -> model.viewModelScope.launch {
                CheckCartAddressAction(model)()
            }

            AuthenticationStatus.Unauthenticated -> model.launchDefault {
                CheckAddressAction(model)()
            }
        }
    }
}
