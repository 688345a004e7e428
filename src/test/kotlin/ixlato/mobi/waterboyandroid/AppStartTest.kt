package ixlato.mobi.waterboyandroid

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.selrerix.app.application.WaterApplication

/** J1: WaterApplication and MainActivity start, and the splash hands over to the first screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashLeadsToFirstScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is WaterApplication)
        val activity = AppRunner.launch().get()
        val first = AppRunner.awaitFirstScreen(activity)
        val firstScreens = setOf(
            R.id.bisuIntroFragment,
            R.id.bisuCreateAddressInfoFragment,
            R.id.bisuHomeFragment,
            R.id.bisuPhoneAuthenticationFragment,
        )
        assertTrue("first screen after the splash: ${first?.let { activity.resources.getResourceEntryName(it) }}", first in firstScreens)
    }
}
