package app.settings.state

import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsViewModel
import tr.com.selrerix.app.core.domain.model.AppSettings

class AppSettingsUpdateSettingAction(private val model: BisuAppSettingsViewModel,
                                     private val settings: AppSettings) {
    /**
     * Sends the settings to the profile data source; the result is returned as it comes.
     */
    suspend operator fun invoke() =
            model.platformContext.updateAppSettings(settings)
}
