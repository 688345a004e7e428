package com.lantefen.bexandroidsdk.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the SDK's HTTP client. The BKM pay service's host can't be had; when the system property
 * "waterboy.backend" (an origin such as http://127.0.0.1:8080) is set, requests go to that server instead (the
 * backend stand-in serves the pay service's paths), keeping the path.
 */
public final class HttpClientProvider {
    private static OkHttpClient client;

    private HttpClientProvider() {
    }

    public static synchronized OkHttpClient getHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        HttpUrl origin = origin();
                        if (origin == null) return chain.proceed(chain.request());
                        HttpUrl url = chain.request().url().newBuilder()
                                .scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    })
                    .build();
        }
        return client;
    }

    private static HttpUrl origin() {
        String value = System.getProperty("waterboy.backend");
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }
}
