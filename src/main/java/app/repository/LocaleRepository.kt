/*
 * Contract for loading, saving and refreshing locale translations and for reading the current
 * locale, which may be null.
 */
package app.repository

import java.util.Locale

interface LocaleRepository {
    suspend fun refresh(locale: Locale)

    suspend fun loadTranslations(language: Locale): Map<String, String>?

    suspend fun save(
        locale: Locale,
        translations: Map<String, String>
    )

    suspend fun getLocale(): Locale?

}
