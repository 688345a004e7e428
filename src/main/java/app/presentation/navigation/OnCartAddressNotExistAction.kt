package app.presentation.navigation

import app.model.LoginState

import app.navigation.AppDirections
import ixlato.mobi.waterboyandroid.R
import navigation.NavigationAction
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class OnCartAddressNotExistAction(private val model: MainNavigationViewModel) {
    /**
     * Navigates to the auth graph or to the cleared home graph depending on the authentication status.
     * */
    suspend operator fun invoke() {
        val authAction = AppDirections.AuthGraphWithPopAction(popUpToCurrentFragment = true)
        val addressCreationAction =
            NavigationAction(R.id.action_global_bisu_home_graph_cleared)

        // Authenticated users get authAction; unauthenticated users get the home graph action held
        // in addressCreationAction. Both actions are built before the status is read.
        when (model.getAuthStatusUseCase()) {
            LoginState.LOGGED_IN -> model.navigationEvents.emit(authAction)
            LoginState.GUEST -> model.navigationEvents.emit(addressCreationAction)
        }
    }
}
