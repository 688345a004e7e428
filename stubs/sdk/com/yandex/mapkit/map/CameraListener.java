package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit's CameraListener (see com.yandex.mapkit.MapKitFactory): told of every camera move. */
public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateReason cameraUpdateReason,
                                 boolean finished);
}
