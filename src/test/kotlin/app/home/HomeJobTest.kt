package app.home

import app.hilt.home.HomeAllServicesFragment
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

/**
 * J6 from the program's start: a signed-in person with an address in Moda goes through the intro
 * to the home, which shows the banners of the backend stand-in and, since both services deliver
 * there, the catalogue's categories.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @Test
    fun theHomeShowsBannersAndTheServicesAtTheAddress() {
        AppRunner.signInWithAnAddress("5307007001")
        val screens = HomeScreens.launchToHome()
        val home = screens.await<BisuHomeFragment>()
        assertTrue(AppRunner.idleUntil { home.bannerAdapter.currentList.isNotEmpty() })

        assertTrue(AppRunner.idleUntil { home.childFragmentManager.fragments.any { it is HomeAllServicesFragment } })
        assertTrue(AppRunner.idleUntil { "Fruit & vegetables" in Views.texts(home.view) } || error(Views.describe(home.view)))
    }
}
