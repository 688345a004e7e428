package app.presentation.navigation

import app.model.LoginState

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class CheckAuthStatusAction(private val model: MainNavigationViewModel) {
    suspend operator fun invoke() {
        // Each branch starts a new coroutine, so invoke returns before the chosen check finishes.
        // A signed-in person is asked for a first address when they have none; guests skip that check.
        when (model.getAuthStatusUseCase()) {
            LoginState.GUEST -> model.viewModelScope.launch {
                CheckCartAddressAction(model)()
            }

            LoginState.LOGGED_IN -> model.launchDefault {
                CheckAddressAction(model)()
            }
        }
    }
}
