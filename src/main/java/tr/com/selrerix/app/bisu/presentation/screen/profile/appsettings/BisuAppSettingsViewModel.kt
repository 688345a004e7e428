/*
 * Holds the app settings screen state in one StateFlow, with languages and appSettings both
 * starting null. Two coroutines fill the state from init. One marks which supported language
 * matches the current locale. The other loads the stored settings and keeps them only on success.
 * Saving hands the full settings object to an update action.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings

import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import androidx.lifecycle.viewModelScope
import app.localization.LocalizationManager
import app.network.source.BisuProfileDataSourceImpl
import app.ui.base2.BaseScreen
import event.LoadingObserver
import presentation.base.launchDefault
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.LoadState
import app.settings.state.AppSettingsUpdateSettingAction
import app.settings.state.AppSettingsViewData
import tr.com.selrerix.app.core.domain.model.AppSettings
import tr.com.selrerix.app.library.android.helper.SelectableItem

class BisuAppSettingsViewModel internal constructor(private val multiAdapter: BisuProfileDataSourceImpl,
                               val platformContext: BisuProfileDataSourceImpl,
                               private val settingsRepository: LocalizationManager,
                               internal val preferenceStore: LocalizationManager,
) : BaseScreen() {

  companion object {
    /**
     * Only language codes are compared below, so a country part of the current locale does not
     * matter.
     */
    val SUPPORTED_LOCALES: List<Locale> = listOf(Locale("tr"), Locale.ENGLISH)
  }

  val uiState = MutableStateFlow(AppSettingsViewData(null, null))

  /**
   * Fired once the texts of a newly chosen language are in place, so the screen can restart.
   */
  val restartEvent = SingleLiveEvent()

  init {
    viewModelScope.launch {
      val currentLocale = settingsRepository.getLocale().language
      val languages = SUPPORTED_LOCALES.map {
        // Example: if the current locale is tr-TR, its language "tr" marks Turkish selected and
        // English unselected. If the language is neither, no item is selected.
        SelectableItem(selected = currentLocale == it.language, it)
      }

      // update applies the change against the latest state, so appSettings stored by the other
      // coroutine is kept.
      uiState.update { it.copy(languages = languages) }
    }

    launchDefault {
      multiAdapter.getAppSettings().also { result ->
        (result as? LoadState.Success)?.data?.let {
          uiState.value = uiState.value.copy(appSettings = it)
        }
      }
    }
  }

  fun saveSettings(settings: AppSettings) {
    launchDefault { AppSettingsUpdateSettingAction(this@BisuAppSettingsViewModel, settings)() }
  }

  /**
   * This has the same effect as saveSettings.
   */
  fun updateSettings(settings: AppSettings) = saveSettings(settings)
}
