/*
 * Passes each navigation result from code verification to the fragment's openUrl, unchanged.
 */
package phoneverification

import androidx.navigation.NavDirections
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification.BisuPhoneVerificationFragment

class VerifyCodeResultHandler(private val fragment: BisuPhoneVerificationFragment) : (NavDirections) -> Unit {
    override fun invoke(navigationEvent: NavDirections) {
        fragment.openUrl(navigationEvent)
    }
}
