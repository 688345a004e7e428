package app.selrerix.home

import app.auth.AuthStorage
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

suspend fun checkUserAuthStatus(model: BisuHomeViewModel) {
  model.homeState.update { current ->
    val isAuthenticated = AuthStorage.instance.getToken() != null
    current.copy(isAuthenticated = isAuthenticated)
  }
}
