/*
 * Callable that sends the profile info fragment to the delete-account destination through openUrl,
 * using an action with no arguments.
 */
package app.profile.info

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.profile.info.BisuProfileInfoFragment

class NavigateToDeleteAccount(
    private val fragment: BisuProfileInfoFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openUrl(
            ActionOnlyNavDirections(R.id.action_bisuProfileInfoFragment_to_bisuProfileDeleteAccountFragment),
        )
    }
}
