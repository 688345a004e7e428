package com.lantefen.bexandroidsdk.api;

import com.lantefen.bexandroidsdk.utils.HttpClientProvider;
import com.lantefen.bexandroidsdk.core.SdkCore;
import com.lantefen.bexandroidsdk.en.Environment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps one Retrofit client and API proxy per process and rebuilds them only when the SDK
 * environment changes.
 */
public class RetrofitFactory {

    private static RetroFitManager apiManager;
    private static Retrofit retrofit;
    private static Environment environment;

    public static RetroFitManager getRetrofitManager() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // This pattern applies only to java.util.Date fields; Z expects a numeric offset such as
        // +0300.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        Gson gson = gsonBuilder.create();



        String baseUrl="";

        switch (SdkCore.getInstance().getEnvironment()) {
            case TEST:
                baseUrl="https://test.pay-service.example/new/mobile/";
                break;
            case PREPROD:
                baseUrl = "https://preprod.pay-service.example/PayService/mobile/";
                break;
            case PROD:
                baseUrl="https://www.pay-service.example/PayService/mobile/";
                break;
        }


        // Rebuilds the client when none exists yet or the environment has changed
        if (retrofit == null || environment == null || environment != SdkCore.getInstance().getEnvironment()) {
            environment = SdkCore.getInstance().getEnvironment();
            // The Gson instance and base URL are computed on every call but are used only when the
            // client is rebuilt here.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // The screens' callbacks touch views: they run on the main thread, as Retrofit's Android
                    // platform does (on a JVM host Retrofit would run them on OkHttp's threads).
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .client(HttpClientProvider.getHttpClient()).build();

            apiManager = retrofit.create(RetroFitManager.class);
        }

        // Callers that still hold an older manager keep using the previous environment's base URL.
        return apiManager;
    }

}
