package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SearchManagerType (see com.yandex.mapkit.MapKitFactory). */
public enum SearchManagerType {
    ONLINE,
    OFFLINE,
    COMBINED
}
