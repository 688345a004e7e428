package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit's CameraUpdateReason (see com.yandex.mapkit.MapKitFactory): a user gesture or the app. */
public enum CameraUpdateReason {
    GESTURES,
    APPLICATION
}
