/*
 * Navigates from phone authentication to phone verification using an action with no arguments. It
 * accepts Unit so it can serve as the handler for an event that carries no data.
 */
package app.phoneauth

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment

class NavigateToVerification(
    private val fragment: BisuPhoneAuthenticationFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.openUrl(
            ActionOnlyNavDirections(R.id.action_bisuPhoneAuthenticationFragment_to_bisuPhoneVerificationFragment),
        )
    }
}
