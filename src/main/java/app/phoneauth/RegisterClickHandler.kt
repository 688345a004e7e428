/*
 * Handles the skip action: it logs the skip tap event first and then moves the fragment on to its
 * next step.
 */
package app.phoneauth

import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment

class RegisterClickHandler(
    private val fragment: BisuPhoneAuthenticationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.tracker.dispatch(PhoneAuthAnalytics.skipTapEvent)
        fragment.navigateNext()
    }
}
