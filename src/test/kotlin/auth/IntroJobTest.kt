package auth

import addresses.StandIn
import android.app.Application
import app.presentation.intro.BisuIntroViewData
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroViewModel
import java.util.Locale

/**
 * J2: the intro's pages take their texts from the language file the app loaded from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroJobTest {
    private val s = StandIn()

    @After
    fun stop() = s.stop()

    @Test
    fun introPagesShowTheLoadedTexts() {
        s.call { s.localizationManager.fillLocalizationData(Locale.ENGLISH) }
        val viewModel = BisuIntroViewModel(s.localized)
        var viewData: BisuIntroViewData? = null
        viewModel.localizedText.observeForever { viewData = it }
        assertTrue(AppRunner.idleUntil { viewData != null })
        assertEquals("Welcome", viewData!!.localizeText("bisu:introBisu:label:title"))
        assertEquals("Water and groceries delivered to your door.", viewData!!.localizeText("bisu:introBisu:label:description"))
    }
}
