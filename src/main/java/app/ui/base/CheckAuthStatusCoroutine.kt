/*
 * Sets the list view model's login flag from the auth use case, keeping its current campaigns.
 */
package app.ui.base

import app.model.LoginState

import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignlist.BisuCampaignListViewModel

suspend fun checkAuthStatus(viewModel: BisuCampaignListViewModel) {
    val status = viewModel.getAuthStatusUseCase() == LoginState.LOGGED_IN

    // Replace the login flag atomically while keeping the current campaigns.
    viewModel.campaignsState.apply {
        while (true) {
            val currentState = value
            val newState = BisuCampaignListViewData(
                campaigns = currentState.campaigns,
                isLoggedIn = status,
            )

            // If another writer changed the state after it was read, the compare fails and the
            // loop rebuilds from the fresh value.
            if (compareAndSet(currentState, newState)) {
                break
            }
        }
    }
}
