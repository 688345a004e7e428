/*
 * Takes a chosen address id and runs AddressSelectedContinuation for it in a coroutine launched in
 * the view model's scope, so invoke returns without waiting.
 */
package app.selrerix.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

class AddressSelectedHandler(private val viewModel: BisuHomeViewModel) : (String) -> Unit {
    override fun invoke(addressId: String) {
        viewModel.viewModelScope.launch {
            AddressSelectedContinuation(viewModel, addressId)()
        }
    }
}
