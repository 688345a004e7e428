/*
 * Holds one in-memory map from text keys to translated strings, used by every lookup. The map is
 * filled from a per-locale cache, falling back to the Turkish cache and then to an empty map. init
 * compares the cached "_version" entry with a stored remote version and, if remote fetching is
 * configured and they differ, replaces the map with fetched data and caches it.
 * fillLocalizationData does the same fetch when the language changes, and getText loads the cache
 * lazily the first time the map is empty.
 */
package app.localization

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.core.os.LocaleListCompat
import retry.RetryPolicy
import app.repository.ConfigurationLocalDataSource
import app.repository.LocaleRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.api.LocalizationApi
import tr.com.selrerix.app.core.resource.LocalConfiguration
import java.util.Locale

internal class LocalizationManager(
    private val remoteSource: LocaleRepository,
    private val apiService: LocalizationApi,
    private val preferences: RetryPolicy,
    private val localStore: ConfigurationLocalDataSource,
    private val localConfiguration: LocalConfiguration
) {

    companion object {
        val TURKISH_LOCALE = Locale("tr")
    }

    /**
     * Always replaced as a whole, never merged, so each lookup sees a single source.
     */
    private var localizationData: Map<String, String> = emptyMap()

    private suspend fun fillLocalizationDataFromLocal() {
        val savedTranslation = remoteSource.loadTranslations(getLocale())
        savedTranslation?.let {
            localizationData = savedTranslation
        } ?: run {
            // Used only when the current locale has nothing cached.
            val backupTranslation = remoteSource.loadTranslations(TURKISH_LOCALE)
            localizationData = backupTranslation ?: emptyMap()
        }
    }

    suspend fun getLocale(): Locale {
        // A stored language choice wins over the system language.
        remoteSource.getLocale()?.let { return it }

        // Fall back to the first system locale
        val configuration: Configuration = Resources.getSystem().configuration
        val systemLocales = if (Build.VERSION.SDK_INT >= 24) {
            LocaleListCompat.wrap(configuration.locales)
        } else {
            LocaleListCompat.create(configuration.locale)
        }
        // An empty system locale list yields Turkish.
        return systemLocales[0] ?: TURKISH_LOCALE
    }

    suspend fun init() {
        val serverVer = localStore.getRemoteLocalizationVersion(Service.LEGACY).first()

        /// Initiate [localizationData] from local cache
        fillLocalizationDataFromLocal()

        // A missing "_version" entry reads as null, so it differs from any non-null server version
        // and triggers a fetch.
        val mustUpdate: Boolean = localConfiguration.fetchRemoteLocalizationFile &&
                localizationData["_version"] != serverVer

        if (mustUpdate) {
            // Fetch errors are swallowed; an empty or failed result keeps the cached map
            // unchanged.
            val remoteLocalizationData = runCatching {
                apiService.getLocalizationData(Service.LEGACY)
            }.getOrNull()
            if (remoteLocalizationData?.isNotEmpty() == true) {
                this@LocalizationManager.localizationData = remoteLocalizationData

                /// Save the localization data to local storage
                val savedLocale = getLocale()
                remoteSource.save(locale = savedLocale, translations = remoteLocalizationData)
            }
        }
    }

    /**
     * The language picked in the app settings: it is stored (requests carry it from now on), its
     * texts are fetched and kept under it, or read from the cache when the fetch fails.
     */
    suspend fun fillLocalizationData(locale: Locale) {
        remoteSource.refresh(locale)
        val remoteLocalizationData = runCatching {
            apiService.getLocalizationData(Service.LEGACY)
        }.getOrNull()
        if (remoteLocalizationData?.isNotEmpty() == true) {
            localizationData = remoteLocalizationData
            remoteSource.save(locale = locale, translations = remoteLocalizationData)
        } else {
            // The cache read uses getLocale(), not the locale argument.
            fillLocalizationDataFromLocal()
        }
    }

    internal suspend fun getText(key: String): String = coroutineScope {
        if (localizationData.isEmpty()) {
            fillLocalizationDataFromLocal()
        }

        // An unknown key returns itself, so "login_title" with no entry displays "login_title".
        localizationData.getOrDefault(key, key)
    }
}
