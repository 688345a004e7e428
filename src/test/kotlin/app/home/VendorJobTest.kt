package app.home

import android.view.View
import app.hilt.home.HomeAllServicesFragment
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursDialog
import tr.com.selrerix.app.bisu.presentation.screen.vendors.BisuVendorsFragment
import tr.com.selrerix.app.bisu.presentation.screen.vendors.vendordetail.BisuVendorDetailFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the program's start: the home's water vendors card opens the vendors link (deep_link_bisu_vendors), which lists the vendors that
 * deliver to the person's address; a tap on one opens its screen with its products; a tap on its
 * working hours shows the week, and the button beside a product puts it in the person's water cart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class VendorJobTest {

    @Test
    fun aVendorFromTheListShowsItsWorkingHoursAndAddsAProductToTheCart() {
        AppRunner.signInWithAnAddress("5307007002")
        val screens = HomeScreens.launchToHome()
        // the home's water vendors card (the all-services screen) opens the vendors link
        val home = screens.await<BisuHomeFragment>()
        assertTrue(AppRunner.idleUntil { "Water vendors near you" in Views.texts(home.view) } || error(Views.describe(home.view)))
        val services = home.childFragmentManager.fragments.single { it is HomeAllServicesFragment }
        AppRunner.tap(services.requireView().findViewById<View>(R.id.layoutVendors), "the vendors card")
        val vendors = screens.await<BisuVendorsFragment>()
        assertTrue(AppRunner.idleUntil { "Moda Water" in Views.texts(vendors.view) } || error(Views.describe(vendors.view)))
        Views.tap(vendors.view, "Moda Water")

        val vendor = screens.await<BisuVendorDetailFragment>()
        assertEquals("v-moda", vendor.viewModel.vendorId)
        assertTrue(AppRunner.idleUntil { ComposeNodes.tappableBefore(vendor.requireView(), "Kaynak 19 L") != null } || error(Views.describe(vendor.view) + " " + vendor.viewModel.uiState.value))

        AppRunner.screenshot(screens.activity.window.decorView, "vendor-detail")
        // a card shows the old price before the price only when the product is sold below it
        val texts = ComposeNodes.texts(vendor.requireView())
        val kaynak = texts.indexOf("Kaynak 19 L")
        assertEquals(listOf("60,00 TL", "55,00 TL"), texts.subList(kaynak - 2, kaynak))
        val dag = texts.indexOf("Dag Pinari 19 L")
        assertEquals(texts.toString(), 1, texts.subList(kaynak + 1, dag).count { it == "50,00 TL" })

        vendor.binding.titleText.performClick()
        val hours = screens.await<BisuWorkingHoursDialog>()
        val week = { Views.lists(hours.view).firstOrNull()?.adapter?.itemCount }
        assertTrue(AppRunner.idleUntil { week() == 7 })
        // every day's row is shown, not only today's
        val rows = Views.lists(hours.view).first()
        assertTrue(AppRunner.idleUntil { rows.childCount == 7 } || error(Views.describe(hours.view)))
        assertEquals(7, (0 until rows.childCount).count { rows.getChildAt(it).visibility == View.VISIBLE })
        hours.dismiss()

        // the button spins while the cart takes the product, then shows the count (the row it
        // spun in must not keep spinning: idleUntil would never return)
        ComposeNodes.tap(ComposeNodes.tappableBefore(vendor.requireView(), "Kaynak 19 L")!!)
        assertTrue(AppRunner.idleUntil { (HomeScreens.cart(Service.LEGACY)["p-kaynak-19"] ?: 0) >= 1 })
        assertEquals(setOf("p-kaynak-19"), HomeScreens.cart(Service.LEGACY).keys)
        assertTrue(AppRunner.idleUntil { "1" in ComposeNodes.texts(vendor.requireView()) })
    }
}
