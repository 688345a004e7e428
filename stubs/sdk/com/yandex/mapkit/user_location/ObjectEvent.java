package com.yandex.mapkit.user_location;

/** Stand-in for Yandex MapKit's ObjectEvent (see com.yandex.mapkit.MapKitFactory): a change of the user's mark. */
public class ObjectEvent {
}
