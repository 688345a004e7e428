package app.main

import app.home.HomeScreens
import tr.com.selrerix.app.MainActivity
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.library.android.helper.KeyboardState
import tr.com.selrerix.app.library.android.helper.KeyboardStatus

/**
 * The keyboard's bottom bar, from the app's start: while the soft keyboard is open the bottom bar
 * steps aside; once it closes, the bar is back on a screen that shows it. Robolectric has no soft
 * keyboard, so the test posts its status as ViewGroupHolder posts it when the window shrinks.
 */
@RunWith(RobolectricTestRunner::class)
class KeyboardBottomBarTest {

    @Test
    fun anOpenKeyboardHidesTheBottomBar() {
        val activity = HomeScreens.launchToHome().activity as MainActivity
        val bar = activity.binding.bottomNavigation
        // the home screen shows the bar
        assertTrue(AppRunner.idleUntil { bar.isShown && bar.height > 0 })

        KeyboardState.status.postValue(KeyboardStatus.OPEN)
        assertTrue(AppRunner.idleUntil { !bar.isShown })
        AppRunner.screenshot(activity.window.decorView, "keyboard-open-bar")

        KeyboardState.status.postValue(KeyboardStatus.CLOSED)
        assertTrue(AppRunner.idleUntil { bar.isShown && bar.height > 0 })
        assertFalse(activity.mainViewModel.state.value?.isBottomNavigationVisible == false)
    }
}
