package ixlato.mobi.waterboyandroid

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1: WaterApplication and MainActivity start, and the splash hands over to the first screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashLeadsToFirstScreen() {
        assertEquals(AppRunner.APPLICATION, RuntimeEnvironment.getApplication().javaClass.name)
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

    companion object {
        @BeforeClass
        @JvmStatic
        fun appInBuild() {
            assumeTrue("WaterApplication or MainActivity is not in the build yet", AppRunner.appInBuild())
        }
    }
}
