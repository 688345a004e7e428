package phoneverification

import androidx.lifecycle.viewModelScope
import app.presentation.navigation.CheckAuthStatusAction
import kotlinx.coroutines.launch
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment

/**
 * The Unit payload is ignored; each emission launches the auth status check, which for a signed-in
 * user goes on to the address check.
 */
class NavigationHandler(private val fragment: BisuPhoneVerificationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val navigationViewModel = fragment.navigationViewModel
        navigationViewModel.viewModelScope.launch { CheckAuthStatusAction(navigationViewModel)() }
    }
}
