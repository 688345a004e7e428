/*
 * Routes on the stored cart's address id: with no id it runs FetchCartAction, and with one it goes
 * straight to OnCartAddressExistAction.
 */
package app.presentation.navigation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

/**
 * Checks whether the locally stored cart has an address with an id.
 * */
class CheckCartAddressAction(private val model: MainNavigationViewModel) {

    suspend operator fun invoke() {
        val addressId = model.appConfig.fetchCart()?.address?.id

        // A missing cart or address also counts as no id.
        if (addressId == null) {
            model.launchDefault { FetchCartAction(model)() }
        } else {
            model.viewModelScope.launch { OnCartAddressExistAction(model)() }
        }
    }
}
