package app.settings.state

import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsViewModel
import tr.com.selrerix.app.core.domain.model.AppSettings
import service.api.ProfileDataSource

class AppSettingsUpdateSettingAction(private val model: BisuAppSettingsViewModel,
                                     private val settings: AppSettings) {
    /**
     * The cast throws ClassCastException unless that member is a ProfileDataSource.
     */
    suspend operator fun invoke() =
            (model.platformContext.b as ProfileDataSource).updateAppSettings(settings)
}
