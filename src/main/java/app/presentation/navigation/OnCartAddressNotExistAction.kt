/*
 * Picks where to go when the fetched cart still has no address. It reads the authentication status
 * and posts one of two prepared directions on navigationEvents.
 */
package app.presentation.navigation

import app.model.LoginState

import app.navigation.BisuDirections
import ixlato.mobi.waterboyandroid.R
import androidx.navigation.ActionOnlyNavDirections
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class OnCartAddressNotExistAction(private val model: MainNavigationViewModel) {
    /**
     * Navigates to the auth graph or to the cleared home graph depending on the authentication status.
     * */
    suspend operator fun invoke() {
        // Both directions are built before the status is read, though only one of them is posted.
        val authAction = BisuDirections.ActionGlobalBisuAuthGraphWithPop()
        val addressCreationAction =
            ActionOnlyNavDirections(R.id.action_global_bisu_home_graph_cleared)

        when (model.getAuthStatusUseCase()) {
            // A signed-in person goes to the auth graph, and a guest goes to the cleared home
            // graph held in addressCreationAction.
            LoginState.LOGGED_IN -> model.navigationEvents.post(authAction)
            LoginState.GUEST -> model.navigationEvents.post(addressCreationAction)
        }
    }
}
