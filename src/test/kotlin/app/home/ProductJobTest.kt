package app.home

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.PastTheIntro
import tr.com.selrerix.app.bisu.presentation.screen.product.detail.BisuProductDetailFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the program's start: a water product's link opens its detail; its button puts it in the
 * cart, and the stepper's plus then raises the quantity to 2.
 */
@RunWith(RobolectricTestRunner::class)
class ProductJobTest {

    @Test
    fun aProductIsAddedAndItsQuantityChanged() {
        AppRunner.signInWithAnAddress("5307007004")
        val screens = HomeScreens.launchToHome()
        screens.openLink("bisu://bisu/products/p-kaynak-19?showBottomNavigation=true")
        val product = screens.await<BisuProductDetailFragment>()
        val buttons = { ComposeNodes.all(product.requireView()).filter { ComposeNodes.buttonsIn(it).isEmpty() && it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) } }
        assertTrue(AppRunner.idleUntil { "Kaynak 19 L" in Views.texts(product.view) + ComposeNodes.texts(product.requireView()) && buttons().size == 1 })

        ComposeNodes.tap(buttons().single())
        assertTrue(AppRunner.idleUntil { HomeScreens.cart(Service.LEGACY)["p-kaynak-19"] == 1 })
        assertTrue(AppRunner.idleUntil { buttons().size == 2 })
        ComposeNodes.tap(buttons().last())
        assertTrue(AppRunner.idleUntil { HomeScreens.cart(Service.LEGACY)["p-kaynak-19"] == 2 })
    }

    /** A product with extra info shows its price, its extra info and its description, each on its own. */
    @Test
    fun aProductShowsItsPriceExtraInfoAndDescription() {
        AppRunner.signInWithAnAddress("5307007005")
        val screens = HomeScreens.launchToHome()
        screens.openLink("bisu://bisu/products/p-package-10?showBottomNavigation=true")
        val product = screens.await<BisuProductDetailFragment>()
        val expected = listOf("430,00 TL", "10 x 19 L", "Pay once, get 10 demijohns within 90 days.")
        assertTrue(AppRunner.idleUntil { PastTheIntro.texts(product.requireView()).containsAll(expected) })
    }

    /** A discounted product shows its old price struck through; nothing else on the screen is struck through. */
    @Test
    fun aDiscountedProductShowsItsOldPriceStruckThrough() {
        AppRunner.signInWithAnAddress("5307007006")
        val screens = HomeScreens.launchToHome()
        screens.openLink("bisu://bisu/products/p-package-10?showBottomNavigation=true")
        val product = screens.await<BisuProductDetailFragment>()
        assertTrue(AppRunner.idleUntil { "10 demijohns package" in PastTheIntro.texts(product.requireView()) })
        fun textViews(v: View): List<TextView> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        val struck = textViews(product.requireView()).filter { it.isShown && it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 }
        assertEquals(listOf("480,00 TL"), struck.map { it.text.toString() })
    }
}
