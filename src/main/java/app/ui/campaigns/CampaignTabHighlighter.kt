/*
 * Restyles the category tabs when one becomes current. Every tab whose custom view is an image is
 * first tinted with the on-surface-variant colour. Then the current tab's indicator is set to the
 * theme's primary colour, and a tab tagged BISU also gets its image tinted primary.
 */
package app.ui.campaigns

import androidx.appcompat.widget.AppCompatImageView
import adapters.BindingAdapters
import app.util3.resolveThemeColor
import pelriren.masterpass.R
import com.google.android.material.tabs.TabLayout
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment

class CampaignTabHighlighter(private val fragment: BisuCampaignsFragment) :
    Function1<TabLayout.Tab, Unit> {

    override fun invoke(currentTab: TabLayout.Tab) {
        val bind = fragment.binding.tabLayoutCategories
        val tabCount = bind.tabCount
        // Resetting all tabs first means only the current tab can keep a primary tint afterwards.
        for (i in 0..tabCount) {
            bind.getTabAt(i)?.customView?.let {
                if (it is AppCompatImageView) {
                    BindingAdapters.setImageTintAttr(it, ixlato.mobi.waterboyandroid.R.attr.colorOnSurfaceVariant)
                }
            }
        }
        with(currentTab) {
            if (customView?.tag == "BISU") {
                parent?.setSelectedTabIndicatorColor(
                    resolveThemeColor(
                        R.attr.colorPrimary, fragment.requireContext()
                    )
                )
                customView?.let { view ->
                    (view as? AppCompatImageView)?.let { BindingAdapters.setImageTintAttr(it, R.attr.colorPrimary) }
                }
            } else {
                // Tabs without the BISU tag keep the neutral image tint from the loop; only their
                // indicator colour is set.
                parent?.setSelectedTabIndicatorColor(
                    resolveThemeColor(
                        R.attr.colorPrimary, fragment.requireContext()
                    )
                )
            }
        }
    }
}
