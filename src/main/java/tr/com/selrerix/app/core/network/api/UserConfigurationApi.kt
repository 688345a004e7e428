/*
 * Declares the user configuration reads, all parameterless GETs under user/configuration that
 * return the BaseResponse envelope.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.GET

import tr.com.selrerix.app.core.domain.model.LmdConfiguration
import tr.com.selrerix.app.core.domain.model.UserConfiguration
import tr.com.selrerix.app.core.network.model.AddressConfigurationResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface UserConfigurationApi {
    @GET("user/configuration")
    suspend fun getUserConfiguration(): BaseResponse<UserConfiguration>

    @GET("user/configuration/address-needed")
    suspend fun getAddressNeeded(): BaseResponse<AddressConfigurationResponse>

    /**
     * The route segment is biri while the method and result type say Lmd. Only the annotated path
     * reaches the server.
     */
    @GET("user/configuration/biri")
    suspend fun getLmdConfiguration(): BaseResponse<LmdConfiguration>
}
