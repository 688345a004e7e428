/*
 * Draws the cart count badge on the checkout tab of the bottom navigation from a (count,
 * isSelected) pair. It picks a background drawable and a theme text color by selection state. It
 * reuses the TextView tagged CART_BADGE_TAG under the tab item, or inflates and adds one if none
 * exists yet. The tag keeps repeated calls from stacking badges.
 */
package app.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.MainActivity
import app.util3.isNullOrZero
import app.util3.resolveThemeColor

class CartBadgeUpdater(
    private val activity: MainActivity
) : (Pair<Int, Boolean>) -> Unit {
    override fun invoke(it: Pair<Int, Boolean>) {
        val (cartItemCount, isSelected) = it
        val bottomNavigationView = activity.binding.bottomNavigation
        val bottomNavigationMenuItem = bottomNavigationView
            .findViewById<ViewGroup>(R.id.bisu_checkout_graph)

        val drawableResId = if (isSelected) {
            R.drawable.shape_cart_badge_background_selected
        } else {
            R.drawable.shape_cart_badge_background_unselected
        }

        // Selected takes colorPrimary and unselected takes colorOnPrimary, both resolved from the
        // navigation view's theme.
        val textColor = if (isSelected) {
            val context = bottomNavigationView.context
            val attrResId = com.google.android.material.R.attr.colorPrimary
            resolveThemeColor(attrResId, context)
        } else {
            val context = bottomNavigationView.context
            val attrResId = com.google.android.material.R.attr.colorOnPrimary
            resolveThemeColor(attrResId, context)
        }

        val cartBadgeTag = "CART_BADGE_TAG"

        val cartBadgeTextView = if (bottomNavigationMenuItem.findViewWithTag<TextView>(cartBadgeTag) != null) {
            bottomNavigationMenuItem.findViewWithTag<TextView>(cartBadgeTag)
        } else {
            val layoutInflater = bottomNavigationView.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            val resId = R.layout.badge_cart_bottom_navigation_menu_item
            // With attachToRoot false, the navigation view only supplies layout params, and
            // addView below puts the badge under the tab item.
            val textView = layoutInflater.inflate(resId, bottomNavigationView, false) as TextView
            textView.tag = cartBadgeTag
            bottomNavigationMenuItem.addView(textView)
            textView
        }.apply {
            setBackgroundResource(drawableResId)
            setTextColor(textColor)
            // Visibility follows isNullOrZero, but the text is set every time, even while the
            // badge is hidden. For example, (3, true) shows "3" on the selected background.
            visibility = if (cartItemCount.isNullOrZero) View.GONE else View.VISIBLE
            text = cartItemCount.toString()
        }
    }
}
