package auth

import addresses.StandIn
import addresses.signIn
import android.app.Application
import app.model.LoadState
import app.network.source.BisuProfileDataSourceImpl
import app.settings.state.AppSettingsUpdateLanguageAction
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsViewModel
import java.util.Locale

/**
 * J22: the app settings show the communication permissions and the languages; a switched
 * permission is saved on the server, and a new language is stored with its texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSettingsJobTest {
    private val s = StandIn()

    @After
    fun stop() = s.stop()

    @Test
    fun communicationPermissionsAndLanguage() {
        s.signIn("5305550033")
        val remote = BisuProfileDataSourceImpl(s.apiCall, s.api())
        val viewModel = BisuAppSettingsViewModel(remote, remote, s.localizationManager, s.localizationManager)
        assertTrue(AppRunner.idleUntil { viewModel.uiState.value.appSettings != null && viewModel.uiState.value.languages != null })
        assertEquals(listOf("tr", "en"), viewModel.uiState.value.languages!!.map { it.item.language })

        val settings = viewModel.uiState.value.appSettings!!
        val sms = settings.campaignSms != true
        viewModel.saveSettings(settings.copy(campaignSms = sms))
        assertTrue(AppRunner.idleUntil { (s.call { remote.getAppSettings() } as LoadState.Success).data.campaignSms == sms })

        var restarted = false
        viewModel.restartEvent.observeForever { restarted = true }
        s.call { AppSettingsUpdateLanguageAction(Locale("tr"), viewModel)() }
        assertEquals("tr", s.call { s.localizationManager.getLocale() }.language)
        assertTrue(AppRunner.idleUntil { restarted })
    }
}
