/*
 * Asks the view model whether an address is still needed. When it is, this posts navigation to
 * address creation; otherwise it starts the cart address check in a new coroutine.
 */
package app.presentation.navigation

import androidx.lifecycle.viewModelScope
import app.model.LoadState
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class CheckAddressAction(private val model: MainNavigationViewModel) {

    suspend operator fun invoke(): LoadState<Boolean> {
        val navigateToCreateAddressAction =
            ActionOnlyNavDirections(R.id.action_global_bisuCreateAddressInfoFragment)

        // The status goes back unchanged, and an Error or null result posts nothing.
        return model.getAddressStatusUseCase().also {
            (it as? LoadState.Success)?.data?.let { addressNeeded ->
                if (addressNeeded) {
                    model.navigationEvents.post(navigateToCreateAddressAction)
                } else {
                    // launch returns at once, so invoke finishes before the cart check does.
                    model.viewModelScope.launch { CheckCartAddressAction(model)() }
                }
            }
        }
    }
}
