package app.settings.state

import app.localization.LocalizationManager
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsViewModel
import java.util.Locale

class AppSettingsUpdateLanguageAction(private val locale: Locale,
                                      private val viewModel: BisuAppSettingsViewModel) {
    suspend operator fun invoke() {
        // Nothing to do when the requested language is already the selected one
        if (locale.language == viewModel.uiState.value.languages?.find { it.selected }?.item?.language) return
        (viewModel.preferenceStore.repository as LocalizationManager).remoteSource.fillLocalizationData(locale)
        // Shown only after localization data for the locale is filled.
        viewModel.legacyHelper.showDialog(null)
    }
}
