/*
 * Writes each received cart, null included, into the view model's homeState, and update applies
 * the copy atomically.
 */
package app.selrerix.home

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

class CartFlowCollector(private val viewModel: BisuHomeViewModel) {
    suspend operator fun invoke(cart: Cart?) {
        viewModel.homeState.update { state -> state.copy(cart = cart) }
    }
}
