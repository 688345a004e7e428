/*
 * Turns a language setting into an id from LanguageIds.values(2) by comparing LanguageCodes codes.
 */
package app.ui2

import android.content.Context
import android.os.Build
import app.enums.LanguageIds
import app.language.LanguageCodes

object LanguageResolver {
    fun resolveLanguage(context: Context, language: Int): Int {
        // 0: resolve from the device locale; 1 is the fallback
        if (language == 0) {
            val configuration = context.resources.configuration
            // Configuration.locales exists from API 24 (N); older versions read the deprecated
            // locale field.
            val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.locales[0]
            } else {
                configuration.locale
            }

            return LanguageIds.values(2).find { LanguageCodes.codeOf(it) == locale.language }
                ?: 1
        }

        // Other ids map to the first listed entry whose code matches theirs.
        return LanguageIds.values(2).find {
            LanguageCodes.codeOf(it) == LanguageCodes.codeOf(language)
        }
            ?: 1
    }
}
