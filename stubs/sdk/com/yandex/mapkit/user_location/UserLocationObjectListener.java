package com.yandex.mapkit.user_location;

/** Stand-in for Yandex MapKit's UserLocationObjectListener (see com.yandex.mapkit.MapKitFactory). */
public interface UserLocationObjectListener {
    void onObjectAdded(UserLocationView userLocationView);

    void onObjectRemoved(UserLocationView userLocationView);

    void onObjectUpdated(UserLocationView userLocationView, ObjectEvent objectEvent);
}
