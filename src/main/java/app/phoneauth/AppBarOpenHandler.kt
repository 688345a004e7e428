package app.phoneauth

import com.google.android.material.appbar.AppBarLayout
import tr.com.selrerix.app.library.android.helper.SheetState

class AppBarOpenHandler(
    private val layout: AppBarLayout,
) : (SheetState) -> Unit {
    override fun invoke(state: SheetState) {
        // Only OPEN collapses the app bar, animated; other states leave it unchanged.
        if (state == SheetState.OPEN) layout.setExpanded(false, true)
    }
}
