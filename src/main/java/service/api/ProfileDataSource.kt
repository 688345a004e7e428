/*
 * Suspending reads and writes of profile data. App settings and the profile each have a getter and
 * an updater, and the updaters report only success or failure; general information items are
 * read-only.
 */
package service.api

import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.AppSettings
import tr.com.selrerix.app.core.domain.model.GeneralInfoItem
import tr.com.selrerix.app.core.domain.model.Profile

/**
 * What BisuProfileDataSourceImpl offers its callers.
 */
interface ProfileDataSource {
    suspend fun getAppSettings(): LoadState<AppSettings>
    suspend fun getGeneralInformation(): LoadState<List<GeneralInfoItem>>
    suspend fun getProfile(): LoadState<Profile>
    suspend fun updateAppSettings(settings: AppSettings): LoadState<Unit>
    suspend fun updateProfile(profile: Profile): LoadState<Unit>
}
