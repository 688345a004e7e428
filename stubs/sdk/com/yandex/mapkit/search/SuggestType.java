package com.yandex.mapkit.search;

/** Stand-in for Yandex MapKit's SuggestType (see com.yandex.mapkit.MapKitFactory): bit flags. */
public enum SuggestType {
    UNSPECIFIED(0),
    GEO(1),
    BIZ(2),
    TRANSIT(4);

    public final int value;

    SuggestType(int value) {
        this.value = value;
    }
}
