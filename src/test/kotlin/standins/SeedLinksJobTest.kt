package standins

import app.home.HomeScreens
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.network.api.BisuHomeApi
import tr.com.selrerix.app.bisu.network.api.LmdBrandsApi
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment

/**
 * The banners' links, from the app's start: each banner the stand-in serves (the water home's and
 * the market's) opens, through the app's deep-link activity, the campaign or announcement it names.
 */
@RunWith(RobolectricTestRunner::class)
class SeedLinksJobTest {

    @Test
    fun everyBannersLinkOpensItsScreen() {
        AppRunner.signInWithAnAddress("5307008821")
        val screens = HomeScreens.launchToHome()
        val banners = AppRunner.call {
            AppRunner.api<BisuHomeApi>().getBisuHomeBanners().data!!.banners!! + AppRunner.api<LmdBrandsApi>().getBanners().data!!.banners!!
        }
        assertEquals(listOf("campaign", "announcement", "campaign"), banners.map { it.type })
        for (banner in banners) {
            val before = screens.shown(BisuCampaignDetailFragment::class.java)
            screens.openLink(banner.deeplink!!)
            assertTrue(
                "${banner.deeplink} opens its detail",
                AppRunner.idleUntil {
                    screens.navController.currentDestination?.id == R.id.bisuCampaignDetailFragment &&
                        screens.shown(BisuCampaignDetailFragment::class.java).let { it != null && it !== before }
                }
            )
        }
    }
}
