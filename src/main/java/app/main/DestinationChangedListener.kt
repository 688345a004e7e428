/*
 * Keeps the main UI state in step with each navigation destination change. It reads the
 * showBottomNavigation argument and checks whether the repeat-order graph encloses the
 * destination. It checks each bottom navigation item whose destination is on the back stack, then
 * copies the selected item id into the tooltip holder. All writes go through the activity's main
 * view model.
 */
package app.main

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import timber.log.Timber
import app.nav.hasDestinationId
import ixlato.mobi.waterboyandroid.R
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.MainActivity

class DestinationChangedListener(
    private val activity: MainActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        activity.mainViewModel.let { mainViewModel ->
            val showBottomNavigation = arguments?.getBoolean("showBottomNavigation", false) ?: false
            // hierarchy walks from the destination up through its parent graphs, so any screen
            // nested inside the repeat-order graph marks the FAB selected.
            val isRepeatOrderFabSelected = destination.hierarchy.any { navDestination ->
                navDestination.id == R.id.bisu_repeat_order_graph
            }
            mainViewModel.bottomNavigationEnabled.update { showBottomNavigation }
            mainViewModel.mutableState.update {
                it.copy(isRepeatOrderFabSelected = isRepeatOrderFabSelected)
            }
            Timber.d("Destination: ${destination.label} " + "Arguments: $arguments")
            val menu = activity.binding.bottomNavigation.menu
            // An item is checked when its id matches any entry on the current back stack, not only
            // the top one; this loop only ever checks items and never unchecks them.
            for (i in 0 until menu.size()) {
                val menuItem: MenuItem = menu.getItem(i)
                val item = activity.navController.currentBackStack.value.hasDestinationId(menuItem.itemId)
                if (item) {
                    menuItem.setChecked(true)
                }
            }
            mainViewModel.tooltipHolder.value =
                activity.binding.bottomNavigation.selectedItemId
        }
    }
}
