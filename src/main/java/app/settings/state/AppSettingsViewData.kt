/*
 * Immutable state for the app settings screen: the current settings and the selectable locales,
 * both defaulting to null.
 */
package app.settings.state

import tr.com.selrerix.app.core.domain.model.AppSettings
import tr.com.selrerix.app.library.android.helper.SelectableItem
import java.util.Locale

data class AppSettingsViewData(val appSettings: AppSettings? = null,
                               val languages: List<SelectableItem<Locale>>? = null) {
    override fun toString(): String =
            "BisuAppSettingsViewData(appSettings=$appSettings, languages=$languages)"
}
