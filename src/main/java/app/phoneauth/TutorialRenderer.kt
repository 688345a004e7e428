/*
 * Opens the tutorial dialog for a list of tutorial items. The list is converted to an array
 * because the navigation action carries its argument as a parcelable array.
 */
package app.phoneauth

import tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication.BisuPhoneAuthenticationFragment
import tr.com.selrerix.app.core.domain.model.TutorialItemModel

class TutorialRenderer(
    private val fragment: BisuPhoneAuthenticationFragment,
) : (List<TutorialItemModel>) -> Unit {
    override fun invoke(approvals: List<TutorialItemModel>) {
        fragment.openUrl(
            directions = PhoneAuthenticationDirections.actionToTutorialDialog(
                tutorialItemModels = approvals.toTypedArray(),
            ),
        )
    }
}
