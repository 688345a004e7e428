/*
 * Callable that builds a DialIntent from the given phone string and starts it as an activity
 * through the hosting dialog fragment.
 */
package app.auth.verificationcodenotreceived

import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment
import tr.com.selrerix.app.library.android.helper.DialIntent

internal class DialPhoneHandler constructor(
    private val fragment: BisuVerificationCodeNotReceivedDialogFragment
) : (String) -> Unit {

    override fun invoke(phone: String) {
        fragment.startActivity(DialIntent(phone))
    }
}
