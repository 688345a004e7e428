/*
 * Runs as a Unit callback and navigates by handing the fragment's openUrl an action-only direction
 * from the create-address-info screen to the create-account-success screen.
 */
package addressinfo

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.profile.addresses.info.BisuCreateAddressInfoFragment

class AddressInfoNavigation(
    val fragment: BisuCreateAddressInfoFragment,
): (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.openUrl(
            ActionOnlyNavDirections(
                R.id.action_bisuCreateAddressInfoFragment_to_BisuCreateAccountSuccessFragment
            )
        )
    }
}
