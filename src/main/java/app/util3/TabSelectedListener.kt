/*
 * Passes only tab selections to callback and ignores reselection and unselection, so tapping the
 * current tab again does not call it.
 */
package app.util3

import com.google.android.material.tabs.TabLayout

@Suppress("NOTHING_TO_INLINE")
class TabSelectedListener(private val callback: (TabLayout.Tab?) -> Unit) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) = callback(tab)
}
