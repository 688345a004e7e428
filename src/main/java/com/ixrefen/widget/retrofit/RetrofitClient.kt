/*
 * Lazily builds, once per process, a Retrofit builder with the Service URL plus a trailing slash
 * as its base URL, an OkHttp client with a logging interceptor, and Gson conversion. apiInterface
 * then creates the ApiInterface implementation from that builder on first use.
 */
package com.ixrefen.widget.retrofit

import com.ixrefen.widget.model.Service
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    val retrofitClient: Retrofit.Builder by lazy {
        val baseUrl = Service.getInstance().url + "/"
        val level: HttpLoggingInterceptor.Level
        // Bodies are logged only in debug builds; this is the release build type
        level = if ("release".contentEquals("debug")) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        val logging = HttpLoggingInterceptor()
        logging.level = level
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(logging)
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
    }

    val apiInterface: ApiInterface by lazy {
        retrofitClient.build().create(ApiInterface::class.java)
    }
}
