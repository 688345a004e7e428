/*
 * Retrofit contract for the address resource: create, list, fetch, change and delete. Each call is
 * a suspend function whose payload arrives wrapped in BaseResponse.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.CreateAddressResult
import tr.com.selrerix.app.core.network.model.AddressResponse
import tr.com.selrerix.app.core.network.model.AddressesResponse
import tr.com.selrerix.app.core.network.model.BaseResponse

interface AddressesApi {

    /**
     * Posts to the collection path and returns the same result type as both edit calls below.
     */
    @POST("addresses")
    suspend fun createAddress(
        @Body
        body: AddressRequestModel
    ): BaseResponse<CreateAddressResult>

    @GET("addresses")
    suspend fun getAddresses(): BaseResponse<AddressesResponse>


    /**
     * Retrofit places the addressId string in the path and URL-encodes it by default.
     */
    @GET("addresses/{addressId}")
    suspend fun getAddress(
        @Path("addressId")
        addressId: String
    ): BaseResponse<AddressResponse>

    /**
     * This PATCH and the POST below use the same path and body type, so only the HTTP verb tells
     * them apart.
     */
    @PATCH("addresses/{addressId}")
    suspend fun patchAddress(
        @Body
        body: AddressRequestModel,
        @Path("addressId")
        addressId: String
    ): BaseResponse<CreateAddressResult>

    @POST("addresses/{addressId}")
    suspend fun updateAddress(
        @Body
        body: AddressRequestModel,
        @Path("addressId")
        addressId: String
    ): BaseResponse<CreateAddressResult>

    /**
     * Answers with an AddressesResponse, the same payload type as the list call.
     */
    @DELETE("addresses/{addressId}")
    suspend fun deleteAddress(
        @Path("addressId")
        addressId: String
    ): BaseResponse<AddressesResponse>
}
