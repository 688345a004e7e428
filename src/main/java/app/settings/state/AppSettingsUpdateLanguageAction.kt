package app.settings.state

import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsViewModel
import java.util.Locale

class AppSettingsUpdateLanguageAction(private val locale: Locale,
                                      private val viewModel: BisuAppSettingsViewModel) {
    suspend operator fun invoke() {
        // Nothing to do when the requested language is already the selected one
        if (locale.language == viewModel.uiState.value.languages?.find { it.selected }?.item?.language) return
        viewModel.preferenceStore.fillLocalizationData(locale)
        // Sent only after localization data for the locale is filled.
        viewModel.restartEvent.call()
    }
}
