package com.yandex.mapkit;

import android.content.Context;

import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

/**
 * Stand-in for Yandex MapKit's MapKit object (see MapKitFactory): start/stop and the user-location
 * layer of a map window.
 */
public final class MapKit {
    private final Context context;
    private boolean started;

    MapKit(Context context) {
        this.context = context;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
        return new UserLocationLayer(context, mapWindow.getMap());
    }
}
