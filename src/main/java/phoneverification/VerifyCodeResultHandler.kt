package phoneverification

import navigation.NavigationEvent
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment

/**
 * Sends every navigation event unfiltered to the fragment's openUrl.
 */
class VerifyCodeResultHandler(private val fragment: BisuPhoneVerificationFragment) : (NavigationEvent) -> Unit {
    override fun invoke(navigationEvent: NavigationEvent) {
        fragment.openUrl(navigationEvent = navigationEvent)
    }
}
