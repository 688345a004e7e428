/*
 * Adapts a list of player menu items to a RecyclerView with one inflated row per item. The item
 * count follows the list, but binding clears each row's click listener and text instead of filling
 * them from the item.
 */
package menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixlato.mobi.waterboyandroid.R
import playermenu.PlayerMenuItem
import java.util.ArrayList

class MenuAdapter(context: Context, menuItems: ArrayList<PlayerMenuItem>) :
    RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    val menuItems: List<PlayerMenuItem>

    /**
     * The list is kept by reference, so changes to the caller's ArrayList change getItemCount,
     * though the view still needs a notify call before it redraws.
     */
    init {
        this.menuItems = menuItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        return MenuViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // Rows carry neither a click listener nor a title
        holder.root.setOnClickListener(null)
        holder.textView.text = null
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    class MenuViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val textView: TextView

        init {
            this.textView = root.findViewById<TextView>(pelriren.masterpass.R.id.text)
        }
    }
}
