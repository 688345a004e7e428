/*
 * When invoked, fires the main navigation view model's loadingState2 event and then passes the
 * fragment's openUrl an action-only direction built from the new-address graph pop action id.
 */
package app.profile.address2

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import kotlin.jvm.internal.Lambda
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.single.BisuProfileSingleAddressFragment

internal class PopAddressGraphAction(
    private val fragment: BisuProfileSingleAddressFragment
) : Lambda<Unit>(1), Function1<Unit, Unit> {
    /**
     * The Unit argument is ignored, and fire() always runs before navigation is requested.
     */
    override fun invoke(p1: Unit) {
        fragment.mainNavigationViewModel.loadingState2.fire()
        fragment.openUrl(
            ActionOnlyNavDirections(R.id.action_bisu_new_address_graph_pop)
        )
    }
}
