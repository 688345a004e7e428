package app.main

import android.view.View
import android.widget.Button
import app.home.ComposeNodes
import app.home.HomeScreens
import app.home.Views
import auth.AuthStorage
import tr.com.selrerix.app.core.network.api.SubscriberApi
import tr.com.selrerix.app.core.network.model.TemporaryLocationRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import tr.com.selrerix.app.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tr.com.selrerix.app.bisu.presentation.screen.search.BisuSearchFragment

/**
 * The guest sign-in alert, from the app's start: a guest searches, taps a result's plus, and is
 * asked to sign in instead of getting the product; the alert's sign-in opens the sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class GuestSignInAlertJobTest {

    @Test
    fun aGuestsPlusInTheSearchResultsAsksToSignIn() {
        // a guest who has chosen where to be served (Moda), as the temporary address screen saves it
        AppRunner.call {
            val subscribers = AppRunner.api<SubscriberApi>()
            AuthStorage.fallbackToken.set(subscribers.getTemporarySubscriber().data!!.token)
            subscribers.saveTemporaryLocation(TemporaryLocationRequest("340101"))
        }
        val screens = HomeScreens.launchToHome()
        // a new install's home shows no tutorial (the intro was its first screen)
        AppRunner.settle()
        assertFalse((screens.activity as MainActivity).addressSelectionBalloon.isShowing)
        AppRunner.tap(screens.activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
            .findViewById<View>(R.id.bisu_search_graph), "the search tab")
        val view = screens.await<BisuSearchFragment>().requireView()
        assertTrue(AppRunner.idleUntil { ComposeNodes.tappable(view, "milk") != null } || error(ComposeNodes.texts(view)))
        ComposeNodes.tap(ComposeNodes.tappable(view, "milk")!!)
        assertTrue(AppRunner.idleUntil { ComposeNodes.tappableBefore(view, "Milk 1 L") != null } || error(ComposeNodes.describe(view)))
        ComposeNodes.tap(ComposeNodes.tappableBefore(view, "Milk 1 L")!!)

        assertTrue(AppRunner.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val alert = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(AppRunner.idleUntil { "Sign in to continue." in Views.texts(alert) } || error(Views.describe(alert)))
        AppRunner.screenshot(alert, "guest-sign-in-alert")

        val signIn = buttons(alert).single { it.text.toString() == "Sign in" }
        AppRunner.tap(signIn, "the alert's sign in")
        assertTrue(AppRunner.idleUntil {
            generateSequence(screens.navController.currentDestination) { it.parent }.any { it.id == R.id.bisu_auth_graph }
        } || error("at ${screens.navController.currentDestination}"))
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
