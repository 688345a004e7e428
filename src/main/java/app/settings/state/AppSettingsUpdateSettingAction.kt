package app.settings.state

import app.model.LoadState
import kotlinx.coroutines.flow.update
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsViewModel
import tr.com.selrerix.app.core.domain.model.AppSettings

class AppSettingsUpdateSettingAction(private val model: BisuAppSettingsViewModel,
                                     private val settings: AppSettings) {
    /**
     * Sends the settings to the profile data source; once saved they are the screen's settings, so
     * the next switch sends a copy of these. The result is returned as it comes.
     */
    suspend operator fun invoke() =
            model.platformContext.updateAppSettings(settings).also { result ->
                if (result is LoadState.Success) model.uiState.update { it.copy(appSettings = settings) }
            }
}
