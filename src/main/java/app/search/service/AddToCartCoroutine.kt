/*
 * Checks the login state before adding a product. A guest gets a ResetEvent UI event and nothing
 * is added. A logged-in user runs searchByService for the product with quantity 1.
 */
package app.search.service

import app.model.LoginState
import app.search.service.BisuSearchByServiceViewData.SearchByServiceEvent
import tr.com.selrerix.app.bisu.presentation.screen.search.service.BisuSearchByServiceViewModel

internal class AddToCartCoroutine(
    private val viewModel: BisuSearchByServiceViewModel,
    private val productId: String
) {

    suspend fun invokeSuspend() {
        when (viewModel.getAuthStatusUseCase()) {
            LoginState.GUEST -> {
                viewModel.produceNewUIEvent(SearchByServiceEvent.ResetEvent)
            }

            LoginState.LOGGED_IN -> {
                viewModel.searchByService(1, productId)
            }
        }
    }
}
