/*
 * Ends the start-up navigation chain once the cart has an address. It reads the authentication
 * status and posts a direction to the cleared home graph on navigationEvents, returning nothing to
 * the caller.
 */
package app.presentation.navigation

import app.model.LoginState

import ixlato.mobi.waterboyandroid.R
import androidx.navigation.ActionOnlyNavDirections
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class OnCartAddressExistAction(private val model: MainNavigationViewModel) {
    /**
     * Navigates to the cleared home graph for both authentication states.
     * */
    suspend operator fun invoke() {
        when (model.getAuthStatusUseCase()) {
            LoginState.GUEST -> {
                // Each post builds a new argument-free ActionOnlyNavDirections.
                model.navigationEvents.post(ActionOnlyNavDirections(R.id.action_global_bisu_home_graph_cleared))
            }
            LoginState.LOGGED_IN -> {
                model.navigationEvents.post(ActionOnlyNavDirections(R.id.action_global_bisu_home_graph_cleared))
            }
        }
    }
}
