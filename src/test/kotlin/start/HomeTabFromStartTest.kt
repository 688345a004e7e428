package start

import android.view.View
import auth.AuthSteps
import com.google.android.material.bottomnavigation.BottomNavigationView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

/**
 * The bottom navigation from the program's start: on the home screen a tap on the Home tab keeps
 * the home screen shown, and from the search tab it brings the home screen back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabFromStartTest {

    @Test
    fun theHomeTabShowsTheHomeScreen() {
        val activity = AuthSteps.startAtHome()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val homeTab = tabs.findViewById<View>(R.id.bisu_home_graph)
        assertTrue(AppRunner.idleUntil { homeTab.isShown && homeTab.height > 0 })

        homeTab.performClick()
        AppRunner.settle()
        assertEquals(R.id.bisuHomeFragment, AuthSteps.nav(activity).currentDestination?.id)
        assertTrue(AuthSteps.shown<BisuHomeFragment>(activity).requireView().isShown)

        val searchTab = tabs.findViewById<View>(R.id.bisu_search_graph)
        searchTab.performClick()
        AppRunner.settle()
        homeTab.performClick()
        AuthSteps.reach(activity, R.id.bisuHomeFragment)
        assertTrue(AuthSteps.shown<BisuHomeFragment>(activity).requireView().isShown)
        AppRunner.screenshot(activity.window.decorView, "home-tab")
    }
}
