package campaign

import android.view.View
import app.home.ComposeNodes
import app.home.HomeScreens
import app.home.Views
import auth.AuthSteps
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignDetail.BisuCampaignDetailFragment
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaigns.BisuCampaignsFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * The campaign detail from the program's start: a campaign of the campaigns tab opens its detail with its
 * products (GET campaigns/{id}, campaigns/{id}/products), and one of them goes into the cart; an
 * announcement's link opens its detail (GET announcement/{id}); a guest's add asks for sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CampaignDetailJobTest {

    private fun shows(detail: BisuCampaignDetailFragment, vararg texts: String) = AppRunner.idleUntil {
        (Views.texts(detail.view) + ComposeNodes.texts(detail.requireView())).containsAll(texts.toList())
    }

    @Test
    fun aCampaignOfTheTabShowsItsProductsAndOneGoesIntoTheCart() {
        AppRunner.signInWithAnAddress("5307007014")
        val screens = HomeScreens.launchToHome()
        screens.activity.findViewById<View>(R.id.bisu_campaigns_graph).performClick()
        val campaigns = screens.await<BisuCampaignsFragment>()
        assertTrue(AppRunner.idleUntil { "15 TL off over 100 TL" in Views.texts(campaigns.view) })
        Views.tap(campaigns.view, "15 TL off over 100 TL")

        val detail = screens.await<BisuCampaignDetailFragment>()
        assertTrue(Views.texts(detail.view).toString() + ComposeNodes.describe(detail.requireView()),
            shows(detail, "15 TL off over 100 TL", "Order water for 100 TL or more and pay 15 TL less.", "How?", "Kaynak 19 L", "Dag Pinari 19 L"))
        assertTrue(AppRunner.idleUntil { ComposeNodes.tappableBefore(detail.requireView(), "Kaynak 19 L") != null })
        AppRunner.screenshot(screens.activity.window.decorView, "campaign-detail")
        ComposeNodes.tap(ComposeNodes.tappableBefore(detail.requireView(), "Kaynak 19 L")!!)
        assertTrue(AppRunner.idleUntil { HomeScreens.cart(Service.LEGACY)["p-kaynak-19"] == 1 })
    }

    @Test
    fun anAnnouncementOpensByItsLinkAndAGuestsAddAsksForSignIn() {
        val screens = HomeScreens.launchToHome()
        screens.openLink("bisu://bisu/announcements/ann-hours?showBottomNavigation=true")
        val announcement = screens.await<BisuCampaignDetailFragment>()
        assertTrue(shows(announcement, "Holiday hours", "On public holidays vendors deliver between 10:00 and 18:00."))
        assertEquals(emptyList<String>(), ComposeNodes.texts(announcement.requireView()))

        screens.openLink("bisu://bisu/campaigns/cmp-water-100?showBottomNavigation=true")
        assertTrue(AppRunner.idleUntil { screens.shown(BisuCampaignDetailFragment::class.java)?.let { it !== announcement } == true })
        val campaign = screens.shown(BisuCampaignDetailFragment::class.java)!!
        assertTrue(shows(campaign, "Kaynak 19 L"))
        ComposeNodes.tap(ComposeNodes.tappableBefore(campaign.requireView(), "Kaynak 19 L")!!)
        assertTrue(AppRunner.idleUntil { screens.navController.currentDestination?.id == R.id.bisuPhoneAuthenticationFragment })
    }

    /** The cart holds the other service's products: the dialog empties it before the campaign's product goes in. */
    @Test
    fun aProductOfTheOtherServiceAsksToEmptyTheCartFirst() {
        AppRunner.signInWithAnAddress("5307007015")
        val screens = HomeScreens.launchToHome()
        screens.openLink("bisu://bisu/campaigns/cmp-apple?showBottomNavigation=true")
        val market = screens.await<BisuCampaignDetailFragment>()
        assertTrue(shows(market, "Apple 1 kg"))
        ComposeNodes.tap(ComposeNodes.tappableBefore(market.requireView(), "Apple 1 kg")!!)
        assertTrue(AppRunner.idleUntil { HomeScreens.cart(Service.LMD)["m-apple"] == 1 })

        screens.openLink("bisu://bisu/campaigns/cmp-water-100?showBottomNavigation=true")
        assertTrue(AppRunner.idleUntil { screens.shown(BisuCampaignDetailFragment::class.java)?.let { it !== market } == true })
        val water = screens.shown(BisuCampaignDetailFragment::class.java)!!
        assertTrue(shows(water, "Kaynak 19 L"))
        ComposeNodes.tap(ComposeNodes.tappableBefore(water.requireView(), "Kaynak 19 L")!!)
        AuthSteps.tapInDialog("Empty cart and add")
        assertTrue(AppRunner.idleUntil { HomeScreens.cart(Service.LEGACY)["p-kaynak-19"] == 1 })
        assertEquals(emptyMap<String?, Int?>(), HomeScreens.cart(Service.LMD))
    }
}
