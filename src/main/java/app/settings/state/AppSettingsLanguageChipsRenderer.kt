package app.settings.state

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ChipBinding
import app.binding.ViewSettingsToolbarBinding
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.bisu.presentation.screen.profile.appsettings.BisuAppSettingsFragment
import java.util.Locale

class AppSettingsLanguageChipsRenderer(private val fragment: BisuAppSettingsFragment) : (AppSettingsViewData) -> Unit {

    override fun invoke(viewData: AppSettingsViewData) {
        (fragment.binding as ViewSettingsToolbarBinding).run {
            settingsState = viewData
            P0()
        }
        val languages = viewData.languages

        (fragment.binding as ViewSettingsToolbarBinding).chipGroup.run {
            // Clears old chips first so each render does not add duplicates.
            removeAllViewsInLayout()
            // A null language list leaves the group empty.
            languages?.forEachIndexed { index, item ->
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val chip = ChipBinding.inflate(inflater, null, false).chip
                chip.let {
                    // The chip id equals the list index, and the tag holds the Locale itself.
                    it.id = index
                    it.tag = item.item
                    // Upper-cased with the default locale; under Turkish, "it" becomes "İT".
                    it.text = item.item.language.toUpperCase(Locale.getDefault())
                    it.isChecked = item.selected
                }
                addView(chip, context.resources.getDimensionPixelSize(R.dimen.width_language_settings_item), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
