/*
 * Passes "showTutorialToolTip" to e_2.a_2, sets the result's a to an
 * AddressSelectionTooltipLauncher, then calls builder.a().
 */
package app.main

import app.lambdas.e_2
import tr.com.selrerix.app.MainActivity

class ShowTutorialTooltipAction(
    private val activity: MainActivity
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val builder = e_2.a_2("showTutorialToolTip")
        builder.a = AddressSelectionTooltipLauncher(activity = activity)
        builder.a()
    }
}
