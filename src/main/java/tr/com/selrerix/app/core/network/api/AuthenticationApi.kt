/*
 * Retrofit contract for phone authentication: register a number, verify it and resend it. Each
 * call posts its own request body type to a path under authentication/phone.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.RegisterPhoneRequest
import tr.com.selrerix.app.core.network.model.ResendPhoneRequest
import tr.com.selrerix.app.core.network.model.VerifyPhoneRequest
import tr.com.selrerix.app.core.network.model.VerifyPhoneResponse

interface AuthenticationApi {

    @POST("authentication/phone/register")
    suspend fun registerPhone(
        @Body body: RegisterPhoneRequest
    ): BaseResponse<Unit>

    /**
     * Only this call returns data, a VerifyPhoneResponse; register and resend return a Unit
     * payload.
     */
    @POST("authentication/phone/verify")
    suspend fun verifyPhone(
        @Body body: VerifyPhoneRequest
    ): BaseResponse<VerifyPhoneResponse>

    /**
     * Takes its own request type, separate from the register request.
     */
    @POST("authentication/phone/resend")
    suspend fun resendPhone(
        @Body body: ResendPhoneRequest
    ): BaseResponse<Unit>

}
