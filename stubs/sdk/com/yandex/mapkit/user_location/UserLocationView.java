package com.yandex.mapkit.user_location;

/** Stand-in for Yandex MapKit's UserLocationView (see com.yandex.mapkit.MapKitFactory): the user's mark on the map. */
public final class UserLocationView {
}
