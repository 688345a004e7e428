package app.home

import app.hilt.home.HomeAllServicesFragment
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import tr.com.selrerix.app.bisu.presentation.screen.home.home.address.BisuAddressSelectionDialog
import velbevio.HomeNoneServiceFragment

/**
 * From the program's start: a signed-in person with an address in Moda goes through the intro
 * to the home, which shows the address bar, the banners of the backend stand-in and, since both
 * services deliver there, the catalogue's categories; the address bar opens the choice of address.
 * A guest's home shows the address bar, the profile button and the card saying there is no
 * delivery yet; the guest's address bar opens the temporary address.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobTest {

    @Test
    fun theHomeShowsBannersAndTheServicesAtTheAddress() {
        AppRunner.signInWithAnAddress("5307007001")
        val screens = HomeScreens.launchToHome()
        val home = screens.await<BisuHomeFragment>()
        assertTrue(AppRunner.idleUntil { home.bannerAdapter.currentList.isNotEmpty() })

        assertTrue(AppRunner.idleUntil { home.childFragmentManager.fragments.any { it is HomeAllServicesFragment } })
        assertTrue(AppRunner.idleUntil { "Fruit & vegetables" in Views.texts(home.view) } || error(Views.describe(home.view)))
        val services = home.childFragmentManager.fragments.single { it is HomeAllServicesFragment }
        AppRunner.laidOut(home.binding.pager, "the banners")
        AppRunner.laidOut(services.requireView(), "the services")
        AppRunner.laidOut(home.binding.closeButton, "the profile button")
        val address = AppRunner.laidOut(home.binding.addressView, "the address bar")
        assertTrue(Views.texts(address).toString(), Views.texts(address).any { "Moda" in it })
        AppRunner.screenshot(screens.activity.window.decorView, "home-signed-in")

        AppRunner.tap(address, "the address bar")
        screens.await<BisuAddressSelectionDialog>()
    }

    @Test
    fun aGuestSeesTheAddressBarTheProfileButtonAndNoDeliveryYet() {
        val screens = HomeScreens.launchToHome()
        val home = screens.await<BisuHomeFragment>()
        assertTrue(AppRunner.idleUntil { home.childFragmentManager.fragments.any { it is HomeNoneServiceFragment } })
        val none = home.childFragmentManager.fragments.single { it is HomeNoneServiceFragment }
        AppRunner.laidOut(none.requireView(), "the no-delivery card")
        assertTrue(Views.texts(none.view).toString(), Views.texts(none.view).any { it.isNotBlank() })
        AppRunner.laidOut(home.binding.closeButton, "the profile button")
        AppRunner.screenshot(screens.activity.window.decorView, "home-guest")

        AppRunner.tap(home.binding.addressView, "the address bar")
        assertTrue(AppRunner.idleUntil { screens.navController.currentDestination?.id == R.id.bisuTemporaryAddressFragment })
    }
}
