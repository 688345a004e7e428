/*
 * Callable that ignores its Unit argument and hands the fragment an argument-less navigation
 * action that targets the address selection dialog.
 */
package app.selrerix.home

import androidx.navigation.ActionOnlyNavDirections
import ixlato.mobi.waterboyandroid.R.id as ViewIds
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

class AddressDialogNavigator(private val fragment: BisuHomeFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.openUrl(ActionOnlyNavDirections(ViewIds.action_bisuHomeFragment_to_bisuAddressSelectionDialog))
    }
}
