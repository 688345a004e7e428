package phoneverification

import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment

/**
 * The Unit payload is ignored; each emission launches the address check.
 */
class NavigationHandler(private val fragment: BisuPhoneVerificationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigationViewModel.value.launchCheckAddress()
    }
}
