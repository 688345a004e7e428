package ixlato.mobi.waterboyandroid

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app against the backend stand-in and writes a PNG of
 * each screen it reaches into the screens folder (app/target/screens).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartRun {

    @Test
    fun start() {
        val activity = AppRunner.launch().get()
        AppRunner.screenshot(activity.window.decorView, "1-splash")
        val first = AppRunner.awaitFirstScreen(activity)
        val name = first?.let { activity.resources.getResourceEntryName(it) } ?: "none"
        AppRunner.screenshot(activity.window.decorView, "2-$name")
    }
}
