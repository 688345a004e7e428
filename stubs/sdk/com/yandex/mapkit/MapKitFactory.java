package com.yandex.mapkit;

import android.content.Context;

/**
 * Stand-in for Yandex MapKit (com.yandex.android:maps.mobile), which is not served here. MapKit's
 * entry point: the API key, the application context that the map, search and user-location
 * stand-ins use, and the one MapKit instance.
 */
public final class MapKitFactory {
    private static String apiKey;
    private static Context context;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized MapKit getInstance() {
        if (context == null) throw new IllegalStateException("MapKitFactory.initialize must be called first");
        if (instance == null) instance = new MapKit(context);
        return instance;
    }

    static Context context() {
        return context;
    }

    /** The context given to initialize, for the search stand-in (com.yandex.mapkit.search). */
    public static Context getContext() {
        return context;
    }
}
