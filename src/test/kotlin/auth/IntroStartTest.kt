package auth

import android.Manifest
import androidx.fragment.app.FragmentActivity
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroFragment

/**
 * J2 from the program's start: on a first start the splash hands over to the intro, and its skip
 * button asks for the notification permission.
 */
@RunWith(RobolectricTestRunner::class)
class IntroStartTest {

    @Test
    fun skippingTheIntroAsksForNotifications() {
        val activity = AppRunner.launch().get() as FragmentActivity
        assertEquals(R.id.bisuIntroFragment, AppRunner.awaitFirstScreen(activity))
        val intro = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
            .childFragmentManager.primaryNavigationFragment as BisuIntroFragment

        intro.binding.nextButton.performClick()
        val shadow = shadowOf(activity)
        assertTrue(AppRunner.idleUntil(5_000) { shadow.lastRequestedPermission != null })
        val request = shadow.lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }
}
