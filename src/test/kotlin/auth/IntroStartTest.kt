package auth

import android.Manifest
import android.content.pm.PackageManager
import androidx.navigation.Navigation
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
 * From the program's start: on a first start the splash hands over to the intro, and its skip
 * button asks for the notification permission; a refusal goes on to the home screen.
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

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val navController = Navigation.findNavController(activity, R.id.fragmentContainerView)
        assertTrue(AppRunner.idleUntil(10_000) { navController.currentDestination?.id == R.id.bisuHomeFragment })
    }
}
