package app.settings.state

import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsViewModel
import java.util.Locale
import kotlinx.coroutines.flow.update

class AppSettingsUpdateLanguageAction(private val locale: Locale,
                                      private val viewModel: BisuAppSettingsViewModel) {
    suspend operator fun invoke() {
        // Nothing to do when the requested language is already the selected one
        if (locale.language == viewModel.uiState.value.languages?.find { it.selected }?.item?.language) return
        viewModel.preferenceStore.fillLocalizationData(locale)
        // The view model outlives the restart, so its state marks the language now in use.
        viewModel.uiState.update { state -> state.copy(languages = state.languages?.map { it.copy(selected = it.item.language == locale.language) }) }
        // Sent only after localization data for the locale is filled.
        viewModel.restartEvent.call()
    }
}
