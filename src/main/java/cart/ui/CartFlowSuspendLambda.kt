/*
 * Writes each incoming cart into the view model state and keeps the other state fields as they
 * were.
 */
package cart.ui

import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.screen.cart.cart.BisuCartViewModel

/**
 * Akıştan gelen sepeti ViewModel durumuna yazar.
 */
class CartFlowSuspendLambda(val model: BisuCartViewModel) {
    suspend fun invoke(cart: Cart) {
        val flow = model.stateFlow
        // update reapplies the copy if the state changed at the same time, so no other write is
        // lost.
        flow.update { currentState -> currentState.copy(cart = cart) }
    }
}
