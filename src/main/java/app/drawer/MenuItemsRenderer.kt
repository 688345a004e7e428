/*
 * Composable that draws one drawer menu row by index, followed by a separator. Each tap builds a
 * new MenuItemClick from the row and the callbacks held here and invokes it at once. Whether a
 * separator is drawn depends on the size of drawerState.buildMenuItems(), not on items. The last
 * row gets no separator only if both lists have the same length.
 */
package app.drawer

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.drawer.BisuProfileViewData.MenuItemViewData
import app.tracking.Trackable

class MenuItemsRenderer (
    private val items: List<MenuItemViewData>,
    private val drawerState: BisuProfileViewData,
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
    ) {
    @Composable
    operator fun invoke(menuItem: LazyItemScope, int: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val item = items[int]
        MenuItem(
            menuItem = item,
            onClick = {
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
            }
        )
        // With nine rows, indices 2 and 5 get an 8dp spacer, indices 0, 1, 3, 4, 6 and 7 get a
        // divider, and index 8 gets nothing; buildMenuItems() is called again for every row drawn.
        if (int < drawerState.buildMenuItems().size - 1) {
            // every third item closes a group with a spacer instead of a divider
            val shouldAddDivider = (int + 1) % 3 != 0
            if (shouldAddDivider) {
                Divider()
            }
            else{
                ThemeSpacer(
                    modifier = Modifier.height(8.dp)
                )
            }
        }
    }
}
