/*
 * Declares the Retrofit HTTP endpoints the widget uses. They fetch widget settings for a channel,
 * fetch new messages for a conversation after a timestamp, and upload a multipart file tagged with
 * a session id. RetrofitClient builds the implementation.
 */
package com.ixrefen.widget.retrofit

import com.ixrefen.widget.model.FileUploadResponse
import com.ixrefen.widget.model.MessagesModel
import com.ixrefen.widget.model.widgetSettings.WidgetSettings
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ApiInterface {
    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root and ignores any
     * path in the base URL.
     */
    @GET("/api/v1/channels/widgetSettings/{channelId}")
    fun getWidgetSettings(@Path("channelId") channelId: String): Call<WidgetSettings?>?


    @GET("/api/v1/messages/getNewMessages/{timestamp}/{conversationId}")
    fun getNewMessages(
        @Path("timestamp") timestamp: String?,
        @Path("conversationId") conversationId: String?
    ): Call<MessagesModel?>?

    @Multipart
    @POST("/uploads/chat")
    fun uploadFile(@Part file: MultipartBody.Part?, @Part("sessionId") sessionId: String?): Call<FileUploadResponse>
}
