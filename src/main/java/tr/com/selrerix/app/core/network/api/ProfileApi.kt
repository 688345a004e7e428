/*
 * Declares the profile endpoints, none of which take a service segment. Personal information is
 * read and replaced whole, and general information and communication settings sit under the bisu
 * prefix.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT

import tr.com.selrerix.app.core.domain.model.AppSettings
import tr.com.selrerix.app.core.domain.model.Profile
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.GetAppSettingsResponse
import tr.com.selrerix.app.core.network.model.GetGeneralInformationResponse
import tr.com.selrerix.app.core.network.model.GetProfileResponse

interface ProfileApi {
    @GET("profile/personal-information")
    suspend fun getProfile(): BaseResponse<GetProfileResponse>

    /**
     * The PUT replies with the same type as getProfile, so the saved state can be read from the
     * reply.
     */
    @PUT("profile/personal-information")
    suspend fun updateProfile(
        @Body profile: Profile
    ): BaseResponse<GetProfileResponse>

    @GET("bisu/profile/general-information")
    suspend fun getGeneralInformation(): BaseResponse<GetGeneralInformationResponse>

    @GET("bisu/profile/settings/communication")
    suspend fun getAppSettings(): BaseResponse<GetAppSettingsResponse>

    /**
     * The PATCH takes AppSettings but replies with no data. Current settings come back only
     * through getAppSettings, in its own response type.
     */
    @PATCH("bisu/profile/settings/communication")
    suspend fun updateAppSettings(
        @Body appSettings: AppSettings
    ): BaseResponse<Unit>
}
