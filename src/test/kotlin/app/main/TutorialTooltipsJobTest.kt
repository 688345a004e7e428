package app.main

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import app.lambdas.OnlyPreferences
import app.home.HomeScreens
import app.home.Views
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import tr.com.selrerix.app.MainActivity

/**
 * The tutorial's tooltips, from the app's start: a person whom an earlier version of the app had
 * shown the intro (its once-flag "showIntro" ran; the update's onboarding check has not run yet)
 * gets, on the home, the tooltip over the address bar; "continue" moves on to the tooltip over the
 * repeat-order button.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TutorialTooltipsJobTest {

    @Test
    fun theHomeShowsTheAddressTooltipThenTheRepeatOrderOne() {
        // the app's once-flags: an earlier version ran the intro; this version's onboarding check has not run yet
        OnlyPreferences.setInt(1, "showIntro")
        OnlyPreferences.setInt(0, "checkUserUpdated")
        OnlyPreferences.setInt(0, "showTutorialToolTip")
        AppRunner.signInWithAnAddress("5307007021")
        val screens = HomeScreens.launchToHome()
        val activity = screens.activity as MainActivity

        val address = activity.addressSelectionBalloon
        assertTrue(AppRunner.idleUntil { address.isShowing })
        val first = address.getContentView()
        AppRunner.laidOut(first, "the address tooltip")
        assertTrue(Views.texts(first).toString(), "Change your delivery address here." in Views.texts(first))
        AppRunner.screenshot(activity.window.decorView, "tutorial-home")
        AppRunner.screenshot(address.bodyWindow.contentView.rootView, "tutorial-address-tooltip")

        AppRunner.tap(first.findViewById<TextView>(R.id.textViewContinue), "the tooltip's continue")
        val repeatOrder = activity.repeatOrderBalloon
        // The tooltips close with a circular reveal that Robolectric's native graphics never finish, so
        // the test reads the next tooltip, not the end of the closing.
        assertTrue(passes { repeatOrder.isShowing })
        val second = repeatOrder.getContentView()
        AppRunner.laidOut(second, "the repeat-order tooltip")
        assertTrue(Views.texts(second).toString(), "Repeat your last order in one tap." in Views.texts(second))
        AppRunner.screenshot(repeatOrder.bodyWindow.contentView.rootView, "tutorial-repeat-order-tooltip")
    }

    /** Lets the main clock run (the tooltips open and close with an animation) until [done]. */
    private fun passes(done: () -> Boolean): Boolean {
        repeat(500) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return done()
    }
}
