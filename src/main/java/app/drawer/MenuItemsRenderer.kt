package app.drawer

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import app.drawer.ProfileViewData.MenuItemViewData
import app.tracking.Trackable
import d0.l1_2

class MenuItemsRenderer (
    private val items: List<MenuItemViewData>,
    private val drawerState: ProfileViewData,
    private val onAction0:(()->Unit)?,
    private val onAction1:(()->Unit)?,
    private val onAction2:(()->Unit)?,
    private val onAction3:(()->Unit)?,
    private val onAction4:(()->Unit)?,
    private val onAction5:(()->Unit)?,
    private val onAction6:(()->Unit)?,
    private val context:Context,
    private val lifecycleOwner:LifecycleOwner,
    private val onLogout: () -> Unit,
    private val onResult: (Trackable) -> Unit

    ): (
        LazyItemScope,
        Int,
        Composer,
        Int
    ) -> Unit{

    /**
     * Draws one menu row, followed by a separator unless it is the last row.
     */
    override fun invoke(menuItem: LazyItemScope, int: Int, composer: Composer, changed: Int) {

        val item = items[int]
        // A new MenuItemClick is built on each click, so it always uses the current callbacks.
        MenuItem(
            data = item,
            onAction ={
                MenuItemClick(
                    item,
                    onAction0,
                    onAction1,
                    onAction2,
                    onAction3,
                    onAction4,
                    onAction5,
                    onAction6,
                    context,
                    drawerState,
                    lifecycleOwner,
                    onLogout, onResult
                ).invoke()
            },
            composer = composer
        )

        // The bound comes from drawerState.buildMenuItems(), not from items. Both must have the
        // same length, or the last row gets a separator.
        if (int < drawerState.buildMenuItems().size - 1) {

            // every third item closes a group with a spacer instead of a divider
            val shouldAddDivider = (int + 1) % 3 != 0
            // With 7 rows, indices 0, 1, 3 and 4 get dividers, 2 and 5 get spacers, and 6 gets
            // nothing.
            if (shouldAddDivider) {
                Divider(composer = composer)
            }
            else{
                ThemeSpacer(
                    modifier = l1_2.g(Modifier, 8f),
                    composer = composer
                )
            }
        }
    }
}
