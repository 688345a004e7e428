/*
 * Sets the home state's isAuthenticated flag to whether the auth-status use case reports
 * LOGGED_IN, inside an atomic state update.
 */
package app.selrerix.home

import app.model.LoginState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

suspend fun checkUserAuthStatus(model: BisuHomeViewModel) {
  model.homeState.update { current ->
    val isAuthenticated = model.authStatusUseCase() == LoginState.LOGGED_IN
    current.copy(isAuthenticated = isAuthenticated)
  }
}
