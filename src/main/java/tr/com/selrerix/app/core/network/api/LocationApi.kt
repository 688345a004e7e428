/*
 * Retrofit contract for a location hierarchy: the city list, one city, a subcity and a district,
 * each looked up by integer id.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.CitiesResponse
import tr.com.selrerix.app.core.network.model.DistrictsResponse
import tr.com.selrerix.app.core.network.model.SubCitiesResponse

interface LocationApi {
    /**
     * A null argument leaves the all query out of the URL, while true or false is sent as text.
     */
    @GET("location/cities")
    suspend fun getCities(@Query("all") all: Boolean?): BaseResponse<CitiesResponse>

    /**
     * Both flags are optional queries and are left out when null. The reply uses the same
     * CitiesResponse type as the list call.
     */
    @GET("location/cities/{id}")
    suspend fun getCity(
        @Path("id") id: Int,
        @Query("includeSubCities") includeSubCities: Boolean?,
        @Query("all") all: Boolean?
    ): BaseResponse<CitiesResponse>

    @GET("location/subcities/{id}")
    suspend fun getSubCity(
        @Path("id") id: Int,
        @Query("includeDistricts") includeDistricts: Boolean?,
        @Query("all") all: Boolean?
    ): BaseResponse<SubCitiesResponse>

    /**
     * Takes no query options, only the id.
     */
    @GET("location/districts/{id}")
    suspend fun getDistrict(@Path("id") id: Int): BaseResponse<DistrictsResponse>
}
