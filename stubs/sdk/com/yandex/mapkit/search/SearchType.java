package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SearchType (see com.yandex.mapkit.MapKitFactory): bit flags. */
public enum SearchType {
    NONE(0),
    GEO(1),
    BIZ(2);

    public final int value;

    SearchType(int value) {
        this.value = value;
    }
}
