/*
 * Switches the bottom navigation to the repeat-order tab by setting its selected item id.
 */
package app.main

import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.MainActivity

class SelectRepeatOrderTab(
    private val activity: MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.binding.bottomNavigation.selectedItemId = R.id.bisu_repeat_order_graph
    }
}
