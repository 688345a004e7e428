package auth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J2 from the program's start: on a first start the splash hands over to the intro, whose first
 * page shows the texts of the language file the app loaded from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IntroStartTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstStartShowsTheIntroWithTheLoadedTexts() {
        val activity = AppRunner.launch().get()
        assertEquals(R.id.bisuIntroFragment, AppRunner.awaitFirstScreen(activity))
        val root = activity.window.decorView
        assertTrue(texts(root).toString(), AppRunner.idleUntil(5_000) { "Welcome" in texts(root) })
    }
}
