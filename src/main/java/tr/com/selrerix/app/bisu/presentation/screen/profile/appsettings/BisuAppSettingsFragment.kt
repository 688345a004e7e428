package tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.chip.Chip
import app.binding.SettingsToolbarBinding
import productdetail.support.NavigateUpClickListener
import app.settings.state.AppSettingsBaseFragment
import app.settings.state.AppSettingsLanguageChipsRenderer

class BisuAppSettingsFragment : AppSettingsBaseFragment<SettingsToolbarBinding>(R.layout.fragment_bisu_app_settings) {

  override val viewModel by viewModels<BisuAppSettingsViewModel>()

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    with(binding) {
      toolbar.setNavigationOnClickListener(NavigateUpClickListener(toolbar))

      emailSwitch.setOnClickListener {
        // Only clicks save, so programmatic state changes do not echo back as saves. Nothing is
        // saved while settings are still null (not loaded yet).
        viewModel.uiState.value.appSettings?.copy(emailNotificationsEnabled = (emailSwitch as Checkable).isChecked)?.let(viewModel::saveSettings)
      }

      pushSwitch.setOnClickListener {
        viewModel.uiState.value.appSettings?.copy(pushNotificationsEnabled = (pushSwitch as Checkable).isChecked)?.let(viewModel::saveSettings)
      }

      smsSwitch.setOnClickListener {
        viewModel.uiState.value.appSettings?.copy(smsNotificationsEnabled = (smsSwitch as Checkable).isChecked)?.let(viewModel::saveSettings)
      }

      // A chip's tag carries its language code. If no chip is checked, or the chip has no tag,
      // nothing is saved.
      chipGroup.setOnCheckedChangeListener { _, checkedId ->
        binding.chipGroup.findViewById<Chip>(checkedId)
          ?.tag
          ?.let {
            // copy keeps the other settings fields as they are and only replaces the language.
            val appSettings = viewModel.uiState.value.appSettings?.copy(language = it.toString())
            appSettings?.let(viewModel::saveSettings)
          }
      }
    }

    // The renderer redraws chips and switches from every uiState emission.
    observeK(viewModel.uiState.asLiveData(), AppSettingsLanguageChipsRenderer(this))
  }
}
