/*
 * Sends the user on after the temporary address step. With no destination argument it goes to the
 * cleared home graph; otherwise it goes to the destination, parsed as a Uri.
 */
package app.address.temporary

import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.address.temporary.BisuTemporaryAddressFragment

class NavigateToDestination(val fragment: BisuTemporaryAddressFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        if (fragment.navArgs.value.destination == null) {
            fragment.openUrl(
                ActionOnlyNavDirections(R.id.action_global_bisu_home_graph_cleared)
            )
        } else {
            fragment.openUri(Uri.parse(fragment.navArgs.value.destination))
        }

    }
}
