package app.presentation.navigation

import app.model.LoginState

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class CheckAuthStatusAction(private val model: MainNavigationViewModel) {
    suspend operator fun invoke() {
        // Each branch starts a new coroutine, so invoke returns before the chosen check finishes.
        // Authenticated users skip the address status check.
        when (model.getAuthStatusUseCase()) {
            LoginState.LOGGED_IN -> model.viewModelScope.launch {
                CheckCartAddressAction(model)()
            }

            LoginState.GUEST -> model.launchDefault {
                CheckAddressAction(model)()
            }
        }
    }
}
