/*
 * Each profile call runs through bisuApiCall.execute, which returns a LoadState. On success, the
 * response is narrowed to the one field the caller needs, and its dialog is kept. Errors are
 * returned unchanged. The update calls hand their whole LoadState to toUnitData.
 */
package app.network.source

import app.core.network.BisuApiCall
import app.model.LoadState
import app.model.toUnitData
import tr.com.selrerix.app.core.domain.model.AppSettings
import tr.com.selrerix.app.core.domain.model.GeneralInfoItem
import tr.com.selrerix.app.core.domain.model.Profile
import tr.com.selrerix.app.core.network.api.ProfileApi
import service.api.ProfileDataSource

class BisuProfileDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val profileApi: ProfileApi,
) : ProfileDataSource {

    /**
     * If data or communicationSettings is null, the !! throws a NullPointerException instead of
     * returning a LoadState.Error.
     */
    override suspend fun getAppSettings(): LoadState<AppSettings> =
        when (val result = bisuApiCall.execute { profileApi.getAppSettings() }) {
            is LoadState.Success -> LoadState.Success(result.data?.communicationSettings!!, result.dialog)
            is LoadState.Error -> result
        }

    /**
     * If either data or generalInformation is null, this returns Success with an empty list, so
     * callers never see null.
     */
    override suspend fun getGeneralInformation(): LoadState<List<GeneralInfoItem>> =
        when (val result = bisuApiCall.execute { profileApi.getGeneralInformation() }) {
            is LoadState.Success -> LoadState.Success(result.data?.generalInformation ?: listOf(), result.dialog)
            is LoadState.Error -> result
        }

    /**
     * Like getAppSettings, this throws on a null personalInformation instead of reporting an
     * error.
     */
    override suspend fun getProfile(): LoadState<Profile> =
        when (val result = bisuApiCall.execute { profileApi.getProfile() }) {
            is LoadState.Success -> LoadState.Success(result.data?.personalInformation!!, result.dialog)
            is LoadState.Error -> result
        }

    /**
     * The return type is inferred from toUnitData.
     */
    override suspend fun updateAppSettings(settings: AppSettings) =
        bisuApiCall.execute { profileApi.updateAppSettings(settings) }.toUnitData()

    override suspend fun updateProfile(profile: Profile) =
        bisuApiCall.execute { profileApi.updateProfile(profile) }.toUnitData()
}
