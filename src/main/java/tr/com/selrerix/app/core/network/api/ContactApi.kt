/*
 * Retrofit contract that posts a contact form to a path chosen per service.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import tr.com.selrerix.app.core.domain.model.ContactUs
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.EmptyResponse

interface ContactApi {
    /**
     * The Service value fills the first path segment through its string form, by default its
     * toString(), so each Service reaches its own contact endpoint. Success carries an
     * EmptyResponse.
     */
    @POST("{service}/contact")
    suspend fun sendContact(
        @Path("service") service: Service,
        @Body contact: ContactUs
    ) : BaseResponse<EmptyResponse>
}
