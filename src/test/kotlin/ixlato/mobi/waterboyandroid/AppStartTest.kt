package ixlato.mobi.waterboyandroid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.selrerix.app.application.WaterApplication

/** WaterApplication and MainActivity start, the splash loads the configuration and the texts, and hands over to the first screen. */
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
        // the texts come from the backend's language files, which the start loads after the configuration
        assertTrue(texts(activity.window.decorView).contains("Water and groceries delivered to your door."))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
