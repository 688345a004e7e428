/*
 * Callable that navigates up through the fragment's NavController; its Unit parameter carries no
 * data and is ignored, so it fits signal-only events.
 */
package app.auth.verificationcodenotreceived

import androidx.navigation.fragment.findNavController
import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment

internal class NavigateBackHandler constructor(
    private val fragment: BisuVerificationCodeNotReceivedDialogFragment
) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.findNavController().navigateUp()
    }
}
