/*
 * Declares the support endpoints. They list services, categories, topics and channels, post
 * messages and feedback to a topic, and handle order-bound requests. Only the order routes put the
 * Service value in the path, and getSupportTopics sends it as a query value instead.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.PostSupportFeedbackRequest
import tr.com.selrerix.app.core.network.model.PostSupportMessageRequest
import tr.com.selrerix.app.core.network.model.PostSupportOrderMessageRequest
import tr.com.selrerix.app.core.network.model.SupportCategoriesResponse
import tr.com.selrerix.app.core.network.model.SupportChannelResponse
import tr.com.selrerix.app.core.network.model.SupportServicesResponse
import tr.com.selrerix.app.core.network.model.SupportTopicsResponse

interface SupportApi {
    @GET("support/check-info")
    suspend fun checkSupportInfo(): BaseResponse<Unit>

    @GET("support/services")
    suspend fun getSupportServices(): BaseResponse<SupportServicesResponse>

    @GET("support/categories")
    suspend fun getSupportCategories(): BaseResponse<SupportCategoriesResponse>

    /**
     * Both query values are non-null, so Retrofit always sends them. The Service value is
     * converted to its string form for the service key.
     */
    @GET("support/topics")
    suspend fun getSupportTopics(
        @Query("category") category: String,
        @Query("service") service: Service
    ): BaseResponse<SupportTopicsResponse>

    @GET("support/channels")
    suspend fun getSupportChannels(): BaseResponse<SupportChannelResponse>

    /**
     * Retrofit URL-encodes topicId by default, so a slash inside it becomes %2F and never adds a
     * path level.
     */
    @POST("support/topics/{topicId}/message")
    suspend fun postSupportMessage(
        @Path("topicId") topicId: String,
        @Body message: PostSupportMessageRequest
    ): BaseResponse<Unit>

    @POST("support/topics/{topicId}/feedback")
    suspend fun postSupportFeedback(
        @Path("topicId") topicId: String,
        @Body feedback: PostSupportFeedbackRequest
    ): BaseResponse<Unit>

    /**
     * The service segment and the order number both come from path parameters and are filled in by
     * name.
     */
    @POST("{service}/support/orders/{orderNumber}")
    suspend fun postSupportOrderRequest(
        @Path("service") serviceType: Service,
        @Path("orderNumber") orderNumber: String,
        @Body request: PostSupportOrderMessageRequest
    ): BaseResponse<Unit>

    @GET("{service}/support/orders/{orderNumber}/category")
    suspend fun getSupportOrderCategories(
        @Path("orderNumber") orderNumber: String,
        @Path("service") serviceType: Service
    ): BaseResponse<SupportCategoriesResponse>
}
