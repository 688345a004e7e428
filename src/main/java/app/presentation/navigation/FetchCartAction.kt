/*
 * Loads a cart through the view model's sessionStore and returns that load state unchanged. On
 * success, it starts the follow-up action chosen by whether the cart's address has an id.
 */
package app.presentation.navigation

import androidx.lifecycle.viewModelScope
import app.model.LoadState
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class FetchCartAction(private val model: MainNavigationViewModel) {

    suspend operator fun invoke(): LoadState<Cart> {
        return model.sessionStore(null).also {
            (it as? LoadState.Success)?.data?.let { cart ->
                if (cart.address?.id != null) {
                    // Both branches launch instead of waiting, so invoke returns before any
                    // navigation is posted.
                    model.viewModelScope.launch { OnCartAddressExistAction(model)() }
                } else {
                    model.viewModelScope.launch { OnCartAddressNotExistAction(model)() }
                }
            }
        }
    }
}
