/*
 * Fetches the cart status, stores any successful data in the shared cart state, and returns the
 * fetch result unchanged.
 */
package analytics2

import app.model.LoadState
import tr.com.selrerix.app.bisu.domain.model.CartStatus
import tr.com.selrerix.app.bisu.presentation.screen.cart.checkout.BisuCheckoutViewModel

suspend fun checkCartStatus(model: BisuCheckoutViewModel): LoadState<CartStatus> {
    val result = model.cartRepository()
    val success = result as? LoadState.Success
    val data = success?.data
    if (data != null) {
        val status = data
        val state = model.cartState
        // Retries if another update lands between read and write, keeping other state fields.
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value.copy(cartStatus = status))) break
        }
    }
    return result
}
