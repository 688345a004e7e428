/*
 * Shows the app settings screen and sends each user choice to the view model. Each switch click
 * copies the loaded settings with one flag set to the switch's checked state and saves the result.
 * A chip choice starts a language update action. Language chips are redrawn from every state the
 * view model emits, and a restart event recreates the activity.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.chip.Chip
import app.binding.SettingsToolbarBinding
import app.settings.state.AppSettingsBaseFragment
import app.settings.state.AppSettingsLanguageChipsRenderer
import app.settings.state.AppSettingsUpdateLanguageAction
import java.util.Locale
import presentation.base.launchDefault

class BisuAppSettingsFragment : AppSettingsBaseFragment<SettingsToolbarBinding>(R.layout.fragment_bisu_app_settings) {

  override val viewModel by viewModels<BisuAppSettingsViewModel>()

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    with(binding) {
      toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

      emailSwitch.setOnClickListener {
        // While the view model has not loaded settings yet, appSettings is null and the click
        // saves nothing. This switch sets waterReminder, and the two below set campaignPush and
        // campaignSms.
        viewModel.uiState.value.appSettings?.copy(waterReminder = (emailSwitch as Checkable).isChecked)?.let(viewModel::saveSettings)
      }

      pushSwitch.setOnClickListener {
        viewModel.uiState.value.appSettings?.copy(campaignPush = (pushSwitch as Checkable).isChecked)?.let(viewModel::saveSettings)
      }

      smsSwitch.setOnClickListener {
        viewModel.uiState.value.appSettings?.copy(campaignSms = (smsSwitch as Checkable).isChecked)?.let(viewModel::saveSettings)
      }

      // A chip's tag carries its locale. If no chip is checked, or the chip has no tag, nothing
      // changes.
      chipGroup.setOnCheckedChangeListener { _, checkedId ->
        binding.chipGroup.findViewById<Chip>(checkedId)
          ?.tag
          ?.let {
            val viewModel = viewModel
            // The tag is cast to Locale, so a chip whose tag is something else throws here. The
            // view model is passed to the action along with the locale.
            viewModel.launchDefault { AppSettingsUpdateLanguageAction(it as Locale, viewModel)() }
          }
      }
    }

    // Each emitted state reaches the renderer only while the fragment's view is alive.
    viewModel.uiState.asLiveData().observe(viewLifecycleOwner, AppSettingsLanguageChipsRenderer(this))
    // The new language's texts are read when the activity is built again.
    viewModel.restartEvent.observe(viewLifecycleOwner) { requireActivity().recreate() }
  }

  companion object { const val DEFAULT_VALUE = 0 }
}
