/*
 * On click, shows a popup that lists controller.menuState.menuItems in a RecyclerView, dropped
 * down from controller.anchorView. A new layout, adapter and PopupWindow are built on every click.
 */
package app.player

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ixlato.mobi.waterboyandroid.R
import menu.MenuAdapter
import playermenu.PlayerMenuDialog

class PlayerMenuClickListener(private val controller: PlayerController) : View.OnClickListener {
    override fun onClick(v: View) {
        val menuState = controller.menuState
        val menuButton = controller.anchorView

        val inflater = menuState.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent, so the popup's size comes only from the WRAP_CONTENT values
        // below.
        val layout = inflater.inflate(R.layout.ayp_player_menu, null)
        val recyclerMenu = layout.findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(layout.context)
        recyclerMenu.layoutManager = layoutManager
        recyclerMenu.adapter = MenuAdapter(menuState.context, menuState.menuItems)
        // Fixed size tells the RecyclerView that item changes do not resize it.
        recyclerMenu.setHasFixedSize(true)
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true
        val popupWindow = PopupWindow(layout, width, height)

        popupWindow.contentView = layout
        // A focusable popup receives key input, and a touch outside it dismisses it.
        popupWindow.isFocusable = focusable
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT

        // Offsets both x and y by minus twelve times the ayp_8dp dimension in pixels. For example,
        // if that dimension resolves to 16 px, the popup shifts by -192 px horizontally and
        // vertically from the anchor.
        popupWindow.showAsDropDown(
            menuButton, -menuState.context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12,
            -menuState.context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12
        )

        // Checked after the popup is shown, so an empty menu still opens and is only logged.
        if (menuState.menuItems.size == 0) {
            Log.e(PlayerMenuDialog::class.java.name, "The menu is empty")
        }
    }

}
