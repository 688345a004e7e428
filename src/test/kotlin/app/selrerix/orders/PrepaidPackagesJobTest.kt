package app.selrerix.orders

import androidx.core.net.toUri
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import cart.seenText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.bisu.presentation.screen.profile.orders.BisuOrdersFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.prepaid.BisuProfilePrepaidPackagesFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the program's start: a person who bought a package opens the app and the prepaid
 * packages screen of the profile graph, which lists the package with what is left of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrepaidPackagesJobTest {

    @Test
    fun theBoughtPackageIsListed() {
        val network = OrdersNetwork.ofTheApp()
        network.call { network.personWithAnOrder("5307004488", Service.LEGACY, "p-package-10", 1) }

        val app = OrdersScreens.launch()
        // The profile menu (BisuProfileFragment, actionToPrepaidPackages) leads here; it is out of the
        // build, so the way in is the profile graph's orders link, then the packages destination.
        app.navController.navigate("bisu://bisu/orders".toUri())
        app.await<BisuOrdersFragment>()
        app.navController.navigate(R.id.bisuProfilePrepaidPackagesFragment)
        val screen = app.await<BisuProfilePrepaidPackagesFragment>()

        AppRunner.idleUntil { screen.viewModel.state.value.prepaidPackages != null }
        val packages = screen.viewModel.state.value.prepaidPackages!!
        assertEquals(listOf(10), packages.map { it.remainingQuantity })
        // The package's row, laid out, reads its name.
        val rows = screen.getBinding2().recyclerView
        assertTrue(AppRunner.idleUntil { seenText(rows, "10 demijohns package") != null })
        assertEquals(1, rows.adapter?.itemCount)
        AppRunner.screenshot(app.activity.window.decorView, "prepaid-packages")
    }
}
