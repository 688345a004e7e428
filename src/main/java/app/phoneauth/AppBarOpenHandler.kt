/*
 * Collapses the given app bar with animation whenever a panel reports the OPEN state; every other
 * state is ignored.
 */
package app.phoneauth

import com.google.android.material.appbar.AppBarLayout
import tr.com.selrerix.app.library.android.helper.PanelState

class AppBarOpenHandler(
    private val layout: AppBarLayout,
) : (PanelState) -> Unit {
    override fun invoke(state: PanelState) {
        if (state == PanelState.OPEN) layout.setExpanded(false, true)
    }
}
