package campaign

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.PastTheIntro
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment

/**
 * From the program's start: the campaigns tab of the bottom navigation shows the backend's
 * campaign categories as tabs and the first category's campaigns and announcements; a tap on
 * another category's tab shows that category's campaigns.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignsFromStartTest {

    @Test
    fun theCampaignsTabShowsTheCategoriesAndTheirCampaigns() {
        val activity = PastTheIntro.home()
        activity.findViewById<View>(R.id.bisu_campaigns_graph).performClick()
        assertTrue(AppRunner.idleUntil(10_000) { PastTheIntro.current(activity) is BisuCampaignsFragment })
        val campaigns = PastTheIntro.current(activity) as BisuCampaignsFragment
        val screen = activity.window.decorView
        val shown = AppRunner.idleUntil(10_000) {
            PastTheIntro.texts(screen).containsAll(listOf("Water", "Market", "My codes", "15 TL off over 100 TL", "Holiday hours"))
        }
        assertTrue(PastTheIntro.texts(screen).toString(), shown)

        campaigns.binding.tabLayoutCategories.getTabAt(1)!!.view.performClick()
        assertTrue(AppRunner.idleUntil(5_000) { campaigns.binding.pager.currentItem == 1 })
        val market = campaigns.childFragmentManager.fragments.single { it.arguments?.getString("categoryId") == "cc-market" }
        assertTrue(AppRunner.idleUntil(10_000) { texts(market.requireView()).containsAll(listOf("Apples for 29 TL", "30 TL off over 200 TL")) })
        assertEquals(1, campaigns.binding.tabLayoutCategories.selectedTabPosition)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
