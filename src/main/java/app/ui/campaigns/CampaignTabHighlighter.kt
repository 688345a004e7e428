package app.ui.campaigns

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.s0_2
import app.util3.ContextUtils
import pelriren.masterpass.R
import com.google.android.material.tabs.TabLayout
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment

class CampaignTabHighlighter(private val fragment: BisuCampaignsFragment) :
    Function1<TabLayout.Tab, Unit> {

    override fun invoke(currentTab: TabLayout.Tab) {
        val bind = fragment.binding.tabLayoutCategories
        val tabCount = bind.tabCount
        // Every image tab's tint is reset first, so only the selected tab stays highlighted.
        for (i in 0..tabCount) {
            bind.getTabAt(i)?.customView?.let {
                if (it is AppCompatImageView) {
                    s0_2.u(it, ixlato.mobi.waterboyandroid.R.attr.colorOnSurfaceVariant)
                }
            }
        }
        with(currentTab) {
            // Only a tab whose custom view is tagged "BISU" gets its image tinted; the indicator
            // gets the same color in both branches.
            if (customView?.tag == "BISU") {
                parent?.setSelectedTabIndicatorColor(
                    ContextUtils.resolveThemeColor(
                        R.attr.colorPrimary, fragment.requireContext()
                    )
                )
                customView?.let { view ->
                    (view as? AppCompatImageView)?.let { s0_2.u(it, R.attr.colorPrimary) }
                }
            } else {
                parent?.setSelectedTabIndicatorColor(
                    ContextUtils.resolveThemeColor(
                        R.attr.colorPrimary, fragment.requireContext()
                    )
                )
            }
        }
    }
}
