package tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings

import androidx.compose.ui.platform.b1_2
import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import coroutines.launchDefault
import datasource.SubcityDataSource
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dialog.DialogEventSource
import locale.LocaleProvider
import app.settings.state.AppSettingsUpdateSettingAction
import app.settings.state.AppSettingsViewData
import app.multi.MultiAdapter
import result.Resource
import tr.com.selrerix.app.core.domain.model.AppSettings
import tr.com.selrerix.app.library.android.helper.SelectableItem

class BisuAppSettingsViewModel(private val multiAdapter: MultiAdapter,
                               private val platformContext: b1_2,
                               private val settingsRepository: LocaleProvider,
                               private val preferenceStore: SubcityDataSource,
                               private val legacyHelper: DialogEventSource,
) : BaseScreen() {

  companion object {
    /**
     * Only these two languages are offered. The check below compares language codes only, so
     * region variants still match.
     */
    val SUPPORTED_LOCALES: List<Locale> = listOf(Locale("tr"), Locale.ENGLISH)
  }

  /**
   * Both fields start null. They are filled by two separate coroutines, in no fixed order.
   */
  val uiState = MutableStateFlow(AppSettingsViewData(null, null))

  init {
    viewModelScope.launch {
      val currentLocale = settingsRepository.getLocale().language
      val languages = SUPPORTED_LOCALES.map {
        SelectableItem(isSelected = currentLocale == it.language, it)
      }

      uiState.update { it.copy(languages = languages) }
    }

    launchDefault {
      multiAdapter.getAppSettings().also { result ->
        (result as? Resource.Success)?.data?.let {
          uiState.value = uiState.value.copy(appSettings = it)
        }
      }
    }
  }

  /**
   * The whole settings object is written, not only the changed field.
   */
  fun saveSettings(settings: AppSettings) {
    launchDefault(AppSettingsUpdateSettingAction(this@BisuAppSettingsViewModel, settings))
  }
}
