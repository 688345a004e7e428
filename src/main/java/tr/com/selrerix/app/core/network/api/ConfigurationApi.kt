/*
 * Retrofit contract that loads the Configuration model from one GET, wrapped in BaseResponse.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.GET

import tr.com.selrerix.app.core.domain.model.Configuration
import tr.com.selrerix.app.core.network.model.BaseResponse

interface ConfigurationApi {
    @GET("configuration")
    suspend fun getConfiguratiton(): BaseResponse<Configuration>
}
