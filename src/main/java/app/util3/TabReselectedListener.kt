/*
 * Passes only tab reselections to callback and ignores selection and unselection. This lets a
 * caller react when an already selected tab is tapped again.
 */
package app.util3

import com.google.android.material.tabs.TabLayout

@Suppress("NOTHING_TO_INLINE")
class TabReselectedListener(private val callback: (TabLayout.Tab?) -> Unit) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = callback(tab)
}
