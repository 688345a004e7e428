/*
 * Holds a context and a mutable list of player menu items, which starts empty, for a
 * PlayerMenuDialog.
 */
package menu

import android.content.Context
import playermenu.PlayerMenuDialog
import playermenu.PlayerMenuItem
import java.util.ArrayList

class MenuState(val context: Context) : PlayerMenuDialog {
    val menuItems: ArrayList<PlayerMenuItem> = ArrayList<PlayerMenuItem>()
}
